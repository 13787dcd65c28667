/*
 * Maps Android layout resource ids and root-view tags to concrete data-binding classes for 72
 * layouts. getDataBinder turns an R.layout id into a private internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and routes by number range to one of two
 * switch methods that construct the binding. getLayoutId goes the other way, from a tag string to
 * an R.layout id, and convertBrIdToString turns a numeric binding-property id into its name. All
 * tables are static and filled once by static initializers, so an instance holds no state of its
 * own and needs no setup calls.
 */
package de.elvetra;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.elvetra.databinding.ActivityCompanyDetailsBindingImpl;
import de.elvetra.databinding.ActivityExamFinishedBindingImpl;
import de.elvetra.databinding.ActivityExamUserDataBindingImpl;
import de.elvetra.databinding.ActivityExplanationBindingImpl;
import de.elvetra.databinding.ActivityInfoBindingImpl;
import de.elvetra.databinding.ActivityJobDetailsBindingImpl;
import de.elvetra.databinding.ActivityJobmarketBindingImpl;
import de.elvetra.databinding.ActivityLearnPlanBindingImpl;
import de.elvetra.databinding.ActivityLearnSessionBindingImpl;
import de.elvetra.databinding.ActivityLearningCardsBindingImpl;
import de.elvetra.databinding.ActivityLiveQuizUserDataBindingImpl;
import de.elvetra.databinding.ActivityPurchaseBindingImpl;
import de.elvetra.databinding.ActivityQuizBindingImpl;
import de.elvetra.databinding.ActivityScannerBindingImpl;
import de.elvetra.databinding.ActivityStatsBindingImpl;
import de.elvetra.databinding.ActivityUpdatesBindingImpl;
import de.elvetra.databinding.AnnouncementDialogBindingImpl;
import de.elvetra.databinding.BottomNavExamBindingImpl;
import de.elvetra.databinding.BottomNavNormalBindingImpl;
import de.elvetra.databinding.BundledLearnUnitItemBindingImpl;
import de.elvetra.databinding.CommentQuizQuestionDialogBindingImpl;
import de.elvetra.databinding.DialogJobContactBindingImpl;
import de.elvetra.databinding.EnterPasswordDialogBindingImpl;
import de.elvetra.databinding.ExamDialogBindingImpl;
import de.elvetra.databinding.FavoriteCardsItemBindingImpl;
import de.elvetra.databinding.FavoriteQuestionsItemBindingImpl;
import de.elvetra.databinding.FlashcardStackListFragmentBindingImpl;
import de.elvetra.databinding.FlashcardStackListItemBindingImpl;
import de.elvetra.databinding.FragmentExamQuickSubmitPageBindingImpl;
import de.elvetra.databinding.FragmentExamQuickSubmitPageBindingLandImpl;
import de.elvetra.databinding.FragmentExamSubmitPageBindingImpl;
import de.elvetra.databinding.FragmentLcBindingImpl;
import de.elvetra.databinding.FragmentLearnSessionConfigurationsBindingImpl;
import de.elvetra.databinding.FragmentLearnSessionQuizSelectionBindingImpl;
import de.elvetra.databinding.FragmentLiveQuizSummaryBindingImpl;
import de.elvetra.databinding.FragmentQuestionAnswersBindingImpl;
import de.elvetra.databinding.FragmentQuestionBindingImpl;
import de.elvetra.databinding.FragmentQuestionBindingLandImpl;
import de.elvetra.databinding.FragmentQuestionDescriptionBindingImpl;
import de.elvetra.databinding.FragmentStatsBindingImpl;
import de.elvetra.databinding.HomeActivityBindingImpl;
import de.elvetra.databinding.ItemAnswerBindingImpl;
import de.elvetra.databinding.ItemAnswerOpenBindingImpl;
import de.elvetra.databinding.ItemCategoryBindingImpl;
import de.elvetra.databinding.ItemExamQuestionInfoBindingImpl;
import de.elvetra.databinding.ItemLearnUnitLpProgressBindingImpl;
import de.elvetra.databinding.ItemLearningCardBindingImpl;
import de.elvetra.databinding.ItemLearningSessionQuizBindingImpl;
import de.elvetra.databinding.ItemStatFeatureBindingImpl;
import de.elvetra.databinding.LPInfoActivityBindingImpl;
import de.elvetra.databinding.LPInfoPageBindingImpl;
import de.elvetra.databinding.LPInfoPageFragmentBindingImpl;
import de.elvetra.databinding.LearnUnitActivityBindingImpl;
import de.elvetra.databinding.LearnUnitBillingBindingImpl;
import de.elvetra.databinding.LearnUnitDetailsActivityBindingImpl;
import de.elvetra.databinding.LearnUnitItemBindingImpl;
import de.elvetra.databinding.LearnUnitListFragmentBindingImpl;
import de.elvetra.databinding.OnboardingActivityBindingImpl;
import de.elvetra.databinding.OnboardingPageFragmentBindingImpl;
import de.elvetra.databinding.PhotoImageDialogBindingImpl;
import de.elvetra.databinding.PinActivityBindingImpl;
import de.elvetra.databinding.PromoCodeDialogBindingImpl;
import de.elvetra.databinding.QuizContinuationDialogBindingImpl;
import de.elvetra.databinding.QuizListFragmentBindingImpl;
import de.elvetra.databinding.QuizListItemBindingImpl;
import de.elvetra.databinding.QuizProgressIndicatorBindingImpl;
import de.elvetra.databinding.SearchActivityBindingImpl;
import de.elvetra.databinding.SettingsActivityBindingImpl;
import de.elvetra.databinding.ViewExamQuestionInfoBindingImpl;
import de.elvetra.databinding.ViewLearnUnitDetailRowBindingImpl;
import de.elvetra.databinding.ViewLpSeekbarBindingImpl;
import de.elvetra.databinding.ViewStatsItemBindingImpl;
import de.elvetra.databinding.ViewStatsRetryQuestionsBindingImpl;
import de.elvetra.databinding.ViewStatsScoreBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout means keeping several places consistent: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the switch method chosen by the id's block of 50, and
 * a tag entry in InnerLayoutIdLookup. A binding that takes a View array also needs a case in the
 * View[] overload of getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 72 with no gaps. 0 is left unused because SparseIntArray.get
   * returns 0 for an absent key, and getDataBinder reads 0 as a layout this mapper does not know.
   * Ids 1 to 50 are built by internalGetViewDataBinding0 and ids 51 to 72 by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYCOMPANYDETAILS = 1;

  private static final int LAYOUT_ACTIVITYEXAMFINISHED = 2;

  private static final int LAYOUT_ACTIVITYEXAMUSERDATA = 3;

  private static final int LAYOUT_ACTIVITYEXPLANATION = 4;

  /**
   * Internal ids follow the layout resource names, not the binding class names. activity_home sits
   * between activity_explanation (4) and activity_info (6), although its binding class is
   * HomeActivityBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYHOME = 5;

  private static final int LAYOUT_ACTIVITYINFO = 6;

  private static final int LAYOUT_ACTIVITYJOBDETAILS = 7;

  private static final int LAYOUT_ACTIVITYJOBMARKET = 8;

  /**
   * Declared out of numeric order. The value 13, not the field's position, decides routing. It
   * places activity_learning_cards right after activity_learn_unit_details (12), matching the
   * order of the lookup table and the switch.
   */
  private static final int LAYOUT_ACTIVITYLEARNINGCARDS = 13;

  private static final int LAYOUT_ACTIVITYLEARNPLAN = 9;

  private static final int LAYOUT_ACTIVITYLEARNSESSION = 10;

  private static final int LAYOUT_ACTIVITYLEARNUNIT = 11;

  private static final int LAYOUT_ACTIVITYLEARNUNITDETAILS = 12;

  private static final int LAYOUT_ACTIVITYLIVEQUIZUSERDATA = 14;

  private static final int LAYOUT_ACTIVITYLPINFO = 15;

  private static final int LAYOUT_ACTIVITYONBOARDING = 16;

  private static final int LAYOUT_ACTIVITYPIN = 17;

  private static final int LAYOUT_ACTIVITYPURCHASE = 18;

  private static final int LAYOUT_ACTIVITYQUIZ = 19;

  private static final int LAYOUT_ACTIVITYSCANNER = 20;

  private static final int LAYOUT_ACTIVITYSEARCH = 21;

  private static final int LAYOUT_ACTIVITYSETTINGS = 22;

  private static final int LAYOUT_ACTIVITYSTATS = 23;

  private static final int LAYOUT_ACTIVITYUPDATES = 24;

  private static final int LAYOUT_BOTTOMNAVEXAM = 25;

  private static final int LAYOUT_BOTTOMNAVNORMAL = 26;

  private static final int LAYOUT_DIALOGANNOUNCEMENT = 27;

  private static final int LAYOUT_DIALOGCOMMENTQUIZQUESTION = 28;

  private static final int LAYOUT_DIALOGENTERPASSWORD = 29;

  private static final int LAYOUT_DIALOGEXAM = 30;

  private static final int LAYOUT_DIALOGJOBCONTACT = 31;

  private static final int LAYOUT_DIALOGPHOTOIMAGE = 32;

  private static final int LAYOUT_DIALOGPROMOCODE = 33;

  private static final int LAYOUT_DIALOGQUIZCONTINUATION = 34;

  private static final int LAYOUT_FRAGMENTEXAMQUICKSUBMITPAGE = 35;

  private static final int LAYOUT_FRAGMENTEXAMSUBMITPAGE = 36;

  private static final int LAYOUT_FRAGMENTFLASHCARDSTACKLIST = 37;

  private static final int LAYOUT_FRAGMENTLC = 38;

  private static final int LAYOUT_FRAGMENTLEARNSESSIONCONFIGURATIONS = 39;

  private static final int LAYOUT_FRAGMENTLEARNSESSIONQUIZSELECTION = 40;

  private static final int LAYOUT_FRAGMENTLEARNUNITLIST = 41;

  private static final int LAYOUT_FRAGMENTLIVEQUIZSUMMARY = 42;

  private static final int LAYOUT_FRAGMENTLPINFOPAGE = 43;

  private static final int LAYOUT_FRAGMENTONBOARDINGPAGE = 44;

  private static final int LAYOUT_FRAGMENTQUESTION = 45;

  private static final int LAYOUT_FRAGMENTQUESTIONANSWERS = 46;

  private static final int LAYOUT_FRAGMENTQUESTIONDESCRIPTION = 47;

  private static final int LAYOUT_FRAGMENTQUIZLIST = 48;

  private static final int LAYOUT_FRAGMENTSTATS = 49;

  /**
   * 50 is the highest id handled by the first switch method, since (50 - 1) / 50 = 0. Giving this
   * layout an id above 50 would also require moving its case into the second method.
   */
  private static final int LAYOUT_ITEMANSWER = 50;

  /**
   * 51 is the first id of the second group: (51 - 1) / 50 = 1 sends it to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMANSWEROPEN = 51;

  private static final int LAYOUT_ITEMCATEGORY = 52;

  private static final int LAYOUT_ITEMEXAMQUESTIONINFO = 53;

  private static final int LAYOUT_ITEMFAVORITECARDS = 54;

  private static final int LAYOUT_ITEMFAVORITEQUESTIONS = 55;

  private static final int LAYOUT_ITEMFLASHCARDSTACK = 56;

  /**
   * As with 13 above, field order differs from numeric order here. The numbers run item_learn_unit
   * (57), item_learn_unit_bundled (58), item_learn_unit_lp_progress (59), item_learning_card (60),
   * item_learning_session_quiz (61).
   */
  private static final int LAYOUT_ITEMLEARNINGCARD = 60;

  private static final int LAYOUT_ITEMLEARNINGSESSIONQUIZ = 61;

  private static final int LAYOUT_ITEMLEARNUNIT = 57;

  private static final int LAYOUT_ITEMLEARNUNITBUNDLED = 58;

  private static final int LAYOUT_ITEMLEARNUNITLPPROGRESS = 59;

  private static final int LAYOUT_ITEMQUIZ = 62;

  private static final int LAYOUT_ITEMSTATFEATURE = 63;

  private static final int LAYOUT_LEARNUNITBILLING = 64;

  private static final int LAYOUT_QUIZPROGRESSINDICATOR = 65;

  /**
   * Ids 66 to 72 are the seven view_* layouts whose bindings are constructed from an array of
   * views. They are the only ids the View[] overload of getDataBinder recognizes.
   */
  private static final int LAYOUT_VIEWEXAMQUESTIONINFO = 66;

  private static final int LAYOUT_VIEWLEARNUNITDETAILROW = 67;

  private static final int LAYOUT_VIEWLPINFOPAGE = 68;

  private static final int LAYOUT_VIEWLPSEEKBAR = 69;

  private static final int LAYOUT_VIEWSTATSITEM = 70;

  private static final int LAYOUT_VIEWSTATSRETRYQUESTIONS = 71;

  /**
   * 72 is the largest internal id and equals the initial capacity of INTERNAL_LAYOUT_ID_LOOKUP. An
   * id from 73 to 100 would still be routed to the second switch method. An id of 101 or more
   * gives a quotient of 2 in getDataBinder, which has no case for it and so returns null.
   */
  private static final int LAYOUT_VIEWSTATSSCORE = 72;

  /**
   * Translates R.layout resource ids, whose values come from the generated R class, into the dense
   * 1-based internal ids above. This lets the switch methods branch on compile-time constants
   * declared in this class.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(72);

  static {
    // One entry per layout resource. Landscape variants share the R.layout id of their portrait
    // form, so they have no entry here and are told apart later by the view tag alone.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_details, LAYOUT_ACTIVITYCOMPANYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_finished, LAYOUT_ACTIVITYEXAMFINISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_user_data, LAYOUT_ACTIVITYEXAMUSERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_explanation, LAYOUT_ACTIVITYEXPLANATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info, LAYOUT_ACTIVITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_details, LAYOUT_ACTIVITYJOBDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jobmarket, LAYOUT_ACTIVITYJOBMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_learn_plan, LAYOUT_ACTIVITYLEARNPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_learn_session, LAYOUT_ACTIVITYLEARNSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_learn_unit, LAYOUT_ACTIVITYLEARNUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_learn_unit_details, LAYOUT_ACTIVITYLEARNUNITDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_learning_cards, LAYOUT_ACTIVITYLEARNINGCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_quiz_user_data, LAYOUT_ACTIVITYLIVEQUIZUSERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lp_info, LAYOUT_ACTIVITYLPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pin, LAYOUT_ACTIVITYPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase, LAYOUT_ACTIVITYPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quiz, LAYOUT_ACTIVITYQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanner, LAYOUT_ACTIVITYSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stats, LAYOUT_ACTIVITYSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_updates, LAYOUT_ACTIVITYUPDATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_nav_exam, LAYOUT_BOTTOMNAVEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_nav_normal, LAYOUT_BOTTOMNAVNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_announcement, LAYOUT_DIALOGANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment_quiz_question, LAYOUT_DIALOGCOMMENTQUIZQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_enter_password, LAYOUT_DIALOGENTERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exam, LAYOUT_DIALOGEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_job_contact, LAYOUT_DIALOGJOBCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_photo_image, LAYOUT_DIALOGPHOTOIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_promo_code, LAYOUT_DIALOGPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quiz_continuation, LAYOUT_DIALOGQUIZCONTINUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exam_quick_submit_page, LAYOUT_FRAGMENTEXAMQUICKSUBMITPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exam_submit_page, LAYOUT_FRAGMENTEXAMSUBMITPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flashcard_stack_list, LAYOUT_FRAGMENTFLASHCARDSTACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lc, LAYOUT_FRAGMENTLC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learn_session_configurations, LAYOUT_FRAGMENTLEARNSESSIONCONFIGURATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learn_session_quiz_selection, LAYOUT_FRAGMENTLEARNSESSIONQUIZSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learn_unit_list, LAYOUT_FRAGMENTLEARNUNITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_quiz_summary, LAYOUT_FRAGMENTLIVEQUIZSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lp_info_page, LAYOUT_FRAGMENTLPINFOPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_page, LAYOUT_FRAGMENTONBOARDINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question, LAYOUT_FRAGMENTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_answers, LAYOUT_FRAGMENTQUESTIONANSWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_description, LAYOUT_FRAGMENTQUESTIONDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz_list, LAYOUT_FRAGMENTQUIZLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stats, LAYOUT_FRAGMENTSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer, LAYOUT_ITEMANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer_open, LAYOUT_ITEMANSWEROPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_question_info, LAYOUT_ITEMEXAMQUESTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite_cards, LAYOUT_ITEMFAVORITECARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite_questions, LAYOUT_ITEMFAVORITEQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flashcard_stack, LAYOUT_ITEMFLASHCARDSTACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learn_unit, LAYOUT_ITEMLEARNUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learn_unit_bundled, LAYOUT_ITEMLEARNUNITBUNDLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learn_unit_lp_progress, LAYOUT_ITEMLEARNUNITLPPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learning_card, LAYOUT_ITEMLEARNINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learning_session_quiz, LAYOUT_ITEMLEARNINGSESSIONQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quiz, LAYOUT_ITEMQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stat_feature, LAYOUT_ITEMSTATFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.learn_unit_billing, LAYOUT_LEARNUNITBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_progress_indicator, LAYOUT_QUIZPROGRESSINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_exam_question_info, LAYOUT_VIEWEXAMQUESTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_learn_unit_detail_row, LAYOUT_VIEWLEARNUNITDETAILROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_lp_info_page, LAYOUT_VIEWLPINFOPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_lp_seekbar, LAYOUT_VIEWLPSEEKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stats_item, LAYOUT_VIEWSTATSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stats_retry_questions, LAYOUT_VIEWSTATSRETRYQUESTIONS);
    // Last of the 72 puts. A layout given a switch case but no entry here would never reach that
    // case: its R.layout id would map to 0 and getDataBinder would return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stats_score, LAYOUT_VIEWSTATSSCORE);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the view's tag with the exact
   * string expected for that layout and constructs the matching binding from the component and the
   * single root view. A correct id with a different tag fails with IllegalArgumentException, whose
   * message includes the received tag. The tag is non-null here because getDataBinder has already
   * rejected a null tag.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // The comparison is written as constant.equals(tag), so a tag of any Object type is accepted
      // without a cast. A non-String tag simply does not match and leads to the exception.
      case  LAYOUT_ACTIVITYCOMPANYDETAILS: {
        if ("layout/activity_company_details_0".equals(tag)) {
          return new ActivityCompanyDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXAMFINISHED: {
        if ("layout/activity_exam_finished_0".equals(tag)) {
          return new ActivityExamFinishedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_finished is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXAMUSERDATA: {
        if ("layout/activity_exam_user_data_0".equals(tag)) {
          return new ActivityExamUserDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_user_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPLANATION: {
        if ("layout/activity_explanation_0".equals(tag)) {
          return new ActivityExplanationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_explanation is invalid. Received: " + tag);
      }
      // The layout activity_home is bound by HomeActivityBindingImpl. The case decides which class
      // a layout gets, not the layout's name.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new HomeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFO: {
        if ("layout/activity_info_0".equals(tag)) {
          return new ActivityInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOBDETAILS: {
        if ("layout/activity_job_details_0".equals(tag)) {
          return new ActivityJobDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOBMARKET: {
        if ("layout/activity_jobmarket_0".equals(tag)) {
          return new ActivityJobmarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jobmarket is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEARNPLAN: {
        if ("layout/activity_learn_plan_0".equals(tag)) {
          return new ActivityLearnPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_learn_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEARNSESSION: {
        if ("layout/activity_learn_session_0".equals(tag)) {
          return new ActivityLearnSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_learn_session is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEARNUNIT: {
        if ("layout/activity_learn_unit_0".equals(tag)) {
          return new LearnUnitActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_learn_unit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEARNUNITDETAILS: {
        if ("layout/activity_learn_unit_details_0".equals(tag)) {
          return new LearnUnitDetailsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_learn_unit_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEARNINGCARDS: {
        if ("layout/activity_learning_cards_0".equals(tag)) {
          return new ActivityLearningCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_learning_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVEQUIZUSERDATA: {
        if ("layout/activity_live_quiz_user_data_0".equals(tag)) {
          return new ActivityLiveQuizUserDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_quiz_user_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLPINFO: {
        if ("layout/activity_lp_info_0".equals(tag)) {
          return new LPInfoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lp_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new OnboardingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPIN: {
        if ("layout/activity_pin_0".equals(tag)) {
          return new PinActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPURCHASE: {
        if ("layout/activity_purchase_0".equals(tag)) {
          return new ActivityPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUIZ: {
        if ("layout/activity_quiz_0".equals(tag)) {
          return new ActivityQuizBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quiz is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANNER: {
        if ("layout/activity_scanner_0".equals(tag)) {
          return new ActivityScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scanner is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new SearchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new SettingsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATS: {
        if ("layout/activity_stats_0".equals(tag)) {
          return new ActivityStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATES: {
        if ("layout/activity_updates_0".equals(tag)) {
          return new ActivityUpdatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_updates is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMNAVEXAM: {
        if ("layout/bottom_nav_exam_0".equals(tag)) {
          return new BottomNavExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_nav_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMNAVNORMAL: {
        if ("layout/bottom_nav_normal_0".equals(tag)) {
          return new BottomNavNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_nav_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGANNOUNCEMENT: {
        if ("layout/dialog_announcement_0".equals(tag)) {
          return new AnnouncementDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_announcement is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMENTQUIZQUESTION: {
        if ("layout/dialog_comment_quiz_question_0".equals(tag)) {
          return new CommentQuizQuestionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment_quiz_question is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGENTERPASSWORD: {
        if ("layout/dialog_enter_password_0".equals(tag)) {
          return new EnterPasswordDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_enter_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXAM: {
        if ("layout/dialog_exam_0".equals(tag)) {
          return new ExamDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGJOBCONTACT: {
        if ("layout/dialog_job_contact_0".equals(tag)) {
          return new DialogJobContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_job_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPHOTOIMAGE: {
        if ("layout/dialog_photo_image_0".equals(tag)) {
          return new PhotoImageDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_photo_image is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROMOCODE: {
        if ("layout/dialog_promo_code_0".equals(tag)) {
          return new PromoCodeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_promo_code is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQUIZCONTINUATION: {
        if ("layout/dialog_quiz_continuation_0".equals(tag)) {
          return new QuizContinuationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_quiz_continuation is invalid. Received: " + tag);
      }
      // This layout has a landscape variant. The tag
      // "layout-land/fragment_exam_quick_submit_page_0" selects
      // FragmentExamQuickSubmitPageBindingLandImpl, and the plain layout tag selects the portrait
      // class. Both share internal id 35, so the tag alone decides which class is built.
      case  LAYOUT_FRAGMENTEXAMQUICKSUBMITPAGE: {
        if ("layout/fragment_exam_quick_submit_page_0".equals(tag)) {
          return new FragmentExamQuickSubmitPageBindingImpl(component, view);
        }
        if ("layout-land/fragment_exam_quick_submit_page_0".equals(tag)) {
          return new FragmentExamQuickSubmitPageBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exam_quick_submit_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXAMSUBMITPAGE: {
        if ("layout/fragment_exam_submit_page_0".equals(tag)) {
          return new FragmentExamSubmitPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exam_submit_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLASHCARDSTACKLIST: {
        if ("layout/fragment_flashcard_stack_list_0".equals(tag)) {
          return new FlashcardStackListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flashcard_stack_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLC: {
        if ("layout/fragment_lc_0".equals(tag)) {
          return new FragmentLcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lc is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEARNSESSIONCONFIGURATIONS: {
        if ("layout/fragment_learn_session_configurations_0".equals(tag)) {
          return new FragmentLearnSessionConfigurationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_learn_session_configurations is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEARNSESSIONQUIZSELECTION: {
        if ("layout/fragment_learn_session_quiz_selection_0".equals(tag)) {
          return new FragmentLearnSessionQuizSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_learn_session_quiz_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEARNUNITLIST: {
        if ("layout/fragment_learn_unit_list_0".equals(tag)) {
          return new LearnUnitListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_learn_unit_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEQUIZSUMMARY: {
        if ("layout/fragment_live_quiz_summary_0".equals(tag)) {
          return new FragmentLiveQuizSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_quiz_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLPINFOPAGE: {
        if ("layout/fragment_lp_info_page_0".equals(tag)) {
          return new LPInfoPageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lp_info_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGPAGE: {
        if ("layout/fragment_onboarding_page_0".equals(tag)) {
          return new OnboardingPageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_page is invalid. Received: " + tag);
      }
      // Same pattern as the quick-submit page. Id 45 covers both fragment_question variants, and a
      // tag with the layout-land prefix produces FragmentQuestionBindingLandImpl instead of
      // FragmentQuestionBindingImpl.
      case  LAYOUT_FRAGMENTQUESTION: {
        if ("layout/fragment_question_0".equals(tag)) {
          return new FragmentQuestionBindingImpl(component, view);
        }
        if ("layout-land/fragment_question_0".equals(tag)) {
          return new FragmentQuestionBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONANSWERS: {
        if ("layout/fragment_question_answers_0".equals(tag)) {
          return new FragmentQuestionAnswersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question_answers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONDESCRIPTION: {
        if ("layout/fragment_question_description_0".equals(tag)) {
          return new FragmentQuestionDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question_description is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUIZLIST: {
        if ("layout/fragment_quiz_list_0".equals(tag)) {
          return new QuizListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quiz_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATS: {
        if ("layout/fragment_stats_0".equals(tag)) {
          return new FragmentStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stats is invalid. Received: " + tag);
      }
      // Last case of the first group, id 50. Its neighbour item_answer_open (51) is handled in
      // internalGetViewDataBinding1.
      case  LAYOUT_ITEMANSWER: {
        if ("layout/item_answer_0".equals(tag)) {
          return new ItemAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_answer is invalid. Received: " + tag);
      }
    }
    // With the current constants every id from 1 to 50 has a case, so this line is reached only if
    // an id in that range is added without one. getDataBinder passes the null on to its caller.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 72, with the same tag check and exception as
   * internalGetViewDataBinding0. Splitting the cases over two methods keeps each switch to at most
   * 50 cases. getDataBinder chooses between them by (id - 1) / 50.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Worked example: R.layout.item_answer_open maps to 51 in INTERNAL_LAYOUT_ID_LOOKUP, and (51
      // - 1) / 50 = 1 dispatches here. A root view tagged "layout/item_answer_open_0" then yields
      // an ItemAnswerOpenBindingImpl.
      case  LAYOUT_ITEMANSWEROPEN: {
        if ("layout/item_answer_open_0".equals(tag)) {
          return new ItemAnswerOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_answer_open is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORY: {
        if ("layout/item_category_0".equals(tag)) {
          return new ItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMQUESTIONINFO: {
        if ("layout/item_exam_question_info_0".equals(tag)) {
          return new ItemExamQuestionInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_question_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAVORITECARDS: {
        if ("layout/item_favorite_cards_0".equals(tag)) {
          return new FavoriteCardsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favorite_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAVORITEQUESTIONS: {
        if ("layout/item_favorite_questions_0".equals(tag)) {
          return new FavoriteQuestionsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favorite_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLASHCARDSTACK: {
        if ("layout/item_flashcard_stack_0".equals(tag)) {
          return new FlashcardStackListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flashcard_stack is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNUNIT: {
        if ("layout/item_learn_unit_0".equals(tag)) {
          return new LearnUnitItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_unit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNUNITBUNDLED: {
        if ("layout/item_learn_unit_bundled_0".equals(tag)) {
          return new BundledLearnUnitItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_unit_bundled is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNUNITLPPROGRESS: {
        if ("layout/item_learn_unit_lp_progress_0".equals(tag)) {
          return new ItemLearnUnitLpProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_unit_lp_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNINGCARD: {
        if ("layout/item_learning_card_0".equals(tag)) {
          return new ItemLearningCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learning_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNINGSESSIONQUIZ: {
        if ("layout/item_learning_session_quiz_0".equals(tag)) {
          return new ItemLearningSessionQuizBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learning_session_quiz is invalid. Received: " + tag);
      }
      // The item_quiz layout is bound by QuizListItemBindingImpl. As elsewhere, the class comes
      // from this case rather than from the layout name.
      case  LAYOUT_ITEMQUIZ: {
        if ("layout/item_quiz_0".equals(tag)) {
          return new QuizListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quiz is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTATFEATURE: {
        if ("layout/item_stat_feature_0".equals(tag)) {
          return new ItemStatFeatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stat_feature is invalid. Received: " + tag);
      }
      case  LAYOUT_LEARNUNITBILLING: {
        if ("layout/learn_unit_billing_0".equals(tag)) {
          return new LearnUnitBillingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for learn_unit_billing is invalid. Received: " + tag);
      }
      case  LAYOUT_QUIZPROGRESSINDICATOR: {
        if ("layout/quiz_progress_indicator_0".equals(tag)) {
          return new QuizProgressIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quiz_progress_indicator is invalid. Received: " + tag);
      }
      // From here to the end of the switch, the seven view_* layouts (ids 66 to 72) use a
      // constructor that takes a View array, so the single root view is wrapped in a one-element
      // array. The View[] overload of getDataBinder calls the same constructors, passing the
      // caller's array as is.
      case  LAYOUT_VIEWEXAMQUESTIONINFO: {
        if ("layout/view_exam_question_info_0".equals(tag)) {
          return new ViewExamQuestionInfoBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_exam_question_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLEARNUNITDETAILROW: {
        if ("layout/view_learn_unit_detail_row_0".equals(tag)) {
          return new ViewLearnUnitDetailRowBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_learn_unit_detail_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLPINFOPAGE: {
        if ("layout/view_lp_info_page_0".equals(tag)) {
          return new LPInfoPageBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_lp_info_page is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLPSEEKBAR: {
        if ("layout/view_lp_seekbar_0".equals(tag)) {
          return new ViewLpSeekbarBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_lp_seekbar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTATSITEM: {
        if ("layout/view_stats_item_0".equals(tag)) {
          return new ViewStatsItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_stats_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTATSRETRYQUESTIONS: {
        if ("layout/view_stats_retry_questions_0".equals(tag)) {
          return new ViewStatsRetryQuestionsBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_stats_retry_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTATSSCORE: {
        if ("layout/view_stats_score_0".equals(tag)) {
          return new ViewStatsScoreBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_stats_score is invalid. Received: " + tag);
      }
    }
    // With the current constants every id from 51 to 72 has a case, so null comes back only for an
    // id in that block that lacks one.
    return null;
  }

  /**
   * Entry point for a layout with one root view. It maps layoutId to an internal id, requires a
   * non-null tag on the view, and hands off to one of the two switch methods. It returns null for
   * a layout this mapper does not know. It throws when the layout is known but the tag is missing
   * or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a key that was never put, which is why internal ids start at
    // 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only after the layout is known to belong here. A layout from elsewhere whose
    // root view has no tag therefore returns null instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag raises a plain RuntimeException, while a wrong tag raises
      // IllegalArgumentException in the switch methods. A caller catching only
      // IllegalArgumentException sees the two cases differently.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups ids in blocks of 50: ids 1 to 50 give 0 and ids 51 to 100 give 1.
      // For example, id 45 (fragment_question) gives 44 / 50 = 0, and id 66
      // (view_exam_question_info) gives 65 / 50 = 1. Subtracting one first keeps id 50 in the
      // first block rather than the second.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout id, or for a quotient of 2 or more, which no current id
    // produces.
    return null;
  }

  /**
   * Entry point for a layout with several root views. Only the seven view_* layouts (ids 66 to 72)
   * are handled. Every other layout id returns null, known or not, as does a null or empty array.
   * A known id with a missing or wrong tag throws, as in the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array never causes an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views in the array are handed to the
      // constructor unchecked by this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the internal id directly rather than by block, because all seven handled ids
      // lie in one range. Ids of layouts bound from a single view match no case and reach the
      // final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWEXAMQUESTIONINFO: {
          if ("layout/view_exam_question_info_0".equals(tag)) {
            // Unlike the single-view path, the caller's array goes to the constructor as is,
            // including every view after the first.
            return new ViewExamQuestionInfoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_exam_question_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLEARNUNITDETAILROW: {
          if ("layout/view_learn_unit_detail_row_0".equals(tag)) {
            return new ViewLearnUnitDetailRowBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_learn_unit_detail_row is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLPINFOPAGE: {
          if ("layout/view_lp_info_page_0".equals(tag)) {
            return new LPInfoPageBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_lp_info_page is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLPSEEKBAR: {
          if ("layout/view_lp_seekbar_0".equals(tag)) {
            return new ViewLpSeekbarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_lp_seekbar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTATSITEM: {
          if ("layout/view_stats_item_0".equals(tag)) {
            return new ViewStatsItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_stats_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTATSRETRYQUESTIONS: {
          if ("layout/view_stats_retry_questions_0".equals(tag)) {
            return new ViewStatsRetryQuestionsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_stats_retry_questions is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTATSSCORE: {
          if ("layout/view_stats_score_0".equals(tag)) {
            return new ViewStatsScoreBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_stats_score is invalid. Received: " + tag);
        }
      }
    }
    // Null here means either an unknown layout or a known layout with no View-array binding.
    return null;
  }

  /**
   * Reverse lookup from a tag string, such as "layout/item_quiz_0", to its R.layout id through
   * InnerLayoutIdLookup. The portrait and layout-land tags of a layout return the same id. A null
   * tag, or a tag absent from the table, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, the same value an unknown tag gives below, so a caller only
    // needs to test the result against 0.
    if (tag == null) {
      return 0;
    }
    // The map stores boxed Integers and gives null for an absent key. The check before unboxing is
    // needed, because unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding property from its numeric id in InnerBrLookup. For example, 4
   * gives "currentQuestion" and 0 gives "_all". Any id outside 0 to 14 gives null, since
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns one further mapper, the androidx base-adapters DataBinderMapperImpl, so that the
   * layouts and properties it covers can be looked up besides this module's own. Each call creates
   * a new list and a new mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the property-name table, which only convertBrIdToString reads. As a nested class, its
   * static initializer runs when sKeys is first read, not when DataBinderMapperImpl is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Keys run consecutively from 0 to 14, 15 entries in total, matching the initial capacity.
     * Names are in alphabetical order as ids ascend.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Id 0 maps to "_all". Ids 1 to 14 map to the individual property names, so an id lookup in
      // the range 0 to 14 never returns null.
      sKeys.put(0, "_all");
      sKeys.put(1, "currentCard");
      sKeys.put(2, "currentItem");
      sKeys.put(3, "currentPage");
      sKeys.put(4, "currentQuestion");
      sKeys.put(5, "downloadHandler");
      sKeys.put(6, "icon");
      sKeys.put(7, "label");
      sKeys.put(8, "numberOfCards");
      sKeys.put(9, "numberOfItems");
      sKeys.put(10, "numberOfPages");
      sKeys.put(11, "numberOfQuestions");
      sKeys.put(12, "pinCode");
      sKeys.put(13, "value");
      sKeys.put(14, "viewmodel");
    }
  }

  /**
   * Holds the tag-to-layout table, which only getLayoutId reads. Like InnerBrLookup, it is filled
   * on first use rather than when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 74 entries, matching the initial capacity: one per layout, plus two extra layout-land tags
     * for fragment_exam_quick_submit_page and fragment_question.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(74);

    static {
      // Each key is the exact tag string the switch methods compare against. A tag added or
      // renamed here must change in the matching case as well, or getLayoutId and getDataBinder
      // will disagree about the same view.
      sKeys.put("layout/activity_company_details_0", R.layout.activity_company_details);
      sKeys.put("layout/activity_exam_finished_0", R.layout.activity_exam_finished);
      sKeys.put("layout/activity_exam_user_data_0", R.layout.activity_exam_user_data);
      sKeys.put("layout/activity_explanation_0", R.layout.activity_explanation);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_info_0", R.layout.activity_info);
      sKeys.put("layout/activity_job_details_0", R.layout.activity_job_details);
      sKeys.put("layout/activity_jobmarket_0", R.layout.activity_jobmarket);
      sKeys.put("layout/activity_learn_plan_0", R.layout.activity_learn_plan);
      sKeys.put("layout/activity_learn_session_0", R.layout.activity_learn_session);
      sKeys.put("layout/activity_learn_unit_0", R.layout.activity_learn_unit);
      sKeys.put("layout/activity_learn_unit_details_0", R.layout.activity_learn_unit_details);
      sKeys.put("layout/activity_learning_cards_0", R.layout.activity_learning_cards);
      sKeys.put("layout/activity_live_quiz_user_data_0", R.layout.activity_live_quiz_user_data);
      sKeys.put("layout/activity_lp_info_0", R.layout.activity_lp_info);
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/activity_pin_0", R.layout.activity_pin);
      sKeys.put("layout/activity_purchase_0", R.layout.activity_purchase);
      sKeys.put("layout/activity_quiz_0", R.layout.activity_quiz);
      sKeys.put("layout/activity_scanner_0", R.layout.activity_scanner);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_stats_0", R.layout.activity_stats);
      sKeys.put("layout/activity_updates_0", R.layout.activity_updates);
      sKeys.put("layout/bottom_nav_exam_0", R.layout.bottom_nav_exam);
      sKeys.put("layout/bottom_nav_normal_0", R.layout.bottom_nav_normal);
      sKeys.put("layout/dialog_announcement_0", R.layout.dialog_announcement);
      sKeys.put("layout/dialog_comment_quiz_question_0", R.layout.dialog_comment_quiz_question);
      sKeys.put("layout/dialog_enter_password_0", R.layout.dialog_enter_password);
      sKeys.put("layout/dialog_exam_0", R.layout.dialog_exam);
      sKeys.put("layout/dialog_job_contact_0", R.layout.dialog_job_contact);
      sKeys.put("layout/dialog_photo_image_0", R.layout.dialog_photo_image);
      sKeys.put("layout/dialog_promo_code_0", R.layout.dialog_promo_code);
      sKeys.put("layout/dialog_quiz_continuation_0", R.layout.dialog_quiz_continuation);
      sKeys.put("layout/fragment_exam_quick_submit_page_0", R.layout.fragment_exam_quick_submit_page);
      // Second key for the same R.layout id. The landscape tag maps back to
      // fragment_exam_quick_submit_page, mirroring the two branches of case
      // LAYOUT_FRAGMENTEXAMQUICKSUBMITPAGE.
      sKeys.put("layout-land/fragment_exam_quick_submit_page_0", R.layout.fragment_exam_quick_submit_page);
      sKeys.put("layout/fragment_exam_submit_page_0", R.layout.fragment_exam_submit_page);
      sKeys.put("layout/fragment_flashcard_stack_list_0", R.layout.fragment_flashcard_stack_list);
      sKeys.put("layout/fragment_lc_0", R.layout.fragment_lc);
      sKeys.put("layout/fragment_learn_session_configurations_0", R.layout.fragment_learn_session_configurations);
      sKeys.put("layout/fragment_learn_session_quiz_selection_0", R.layout.fragment_learn_session_quiz_selection);
      sKeys.put("layout/fragment_learn_unit_list_0", R.layout.fragment_learn_unit_list);
      sKeys.put("layout/fragment_live_quiz_summary_0", R.layout.fragment_live_quiz_summary);
      sKeys.put("layout/fragment_lp_info_page_0", R.layout.fragment_lp_info_page);
      sKeys.put("layout/fragment_onboarding_page_0", R.layout.fragment_onboarding_page);
      sKeys.put("layout/fragment_question_0", R.layout.fragment_question);
      // Landscape tag for fragment_question, paired with the FragmentQuestionBindingLandImpl
      // branch of case LAYOUT_FRAGMENTQUESTION. Both tags resolve to one R.layout id.
      sKeys.put("layout-land/fragment_question_0", R.layout.fragment_question);
      sKeys.put("layout/fragment_question_answers_0", R.layout.fragment_question_answers);
      sKeys.put("layout/fragment_question_description_0", R.layout.fragment_question_description);
      sKeys.put("layout/fragment_quiz_list_0", R.layout.fragment_quiz_list);
      sKeys.put("layout/fragment_stats_0", R.layout.fragment_stats);
      sKeys.put("layout/item_answer_0", R.layout.item_answer);
      sKeys.put("layout/item_answer_open_0", R.layout.item_answer_open);
      sKeys.put("layout/item_category_0", R.layout.item_category);
      sKeys.put("layout/item_exam_question_info_0", R.layout.item_exam_question_info);
      sKeys.put("layout/item_favorite_cards_0", R.layout.item_favorite_cards);
      sKeys.put("layout/item_favorite_questions_0", R.layout.item_favorite_questions);
      sKeys.put("layout/item_flashcard_stack_0", R.layout.item_flashcard_stack);
      sKeys.put("layout/item_learn_unit_0", R.layout.item_learn_unit);
      sKeys.put("layout/item_learn_unit_bundled_0", R.layout.item_learn_unit_bundled);
      sKeys.put("layout/item_learn_unit_lp_progress_0", R.layout.item_learn_unit_lp_progress);
      sKeys.put("layout/item_learning_card_0", R.layout.item_learning_card);
      sKeys.put("layout/item_learning_session_quiz_0", R.layout.item_learning_session_quiz);
      sKeys.put("layout/item_quiz_0", R.layout.item_quiz);
      sKeys.put("layout/item_stat_feature_0", R.layout.item_stat_feature);
      sKeys.put("layout/learn_unit_billing_0", R.layout.learn_unit_billing);
      sKeys.put("layout/quiz_progress_indicator_0", R.layout.quiz_progress_indicator);
      sKeys.put("layout/view_exam_question_info_0", R.layout.view_exam_question_info);
      sKeys.put("layout/view_learn_unit_detail_row_0", R.layout.view_learn_unit_detail_row);
      sKeys.put("layout/view_lp_info_page_0", R.layout.view_lp_info_page);
      sKeys.put("layout/view_lp_seekbar_0", R.layout.view_lp_seekbar);
      sKeys.put("layout/view_stats_item_0", R.layout.view_stats_item);
      sKeys.put("layout/view_stats_retry_questions_0", R.layout.view_stats_retry_questions);
      // Last entry. Layouts bound from a view array get their tag here like any other, since
      // getLayoutId does not tell single-view and multi-view layouts apart.
      sKeys.put("layout/view_stats_score_0", R.layout.view_stats_score);
    }
  }
}
