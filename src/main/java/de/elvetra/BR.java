/*
 * Maps each name in a fixed set of property names to a distinct int, counting up from 0 for _all
 * to 14 for viewmodel in the order declared.
 */
package de.elvetra;

public class BR {
    /**
     * _all takes the lowest id, 0, ahead of the named properties that follow from 1.
     */
    public static final int _all = 0;

    public static final int currentCard = 1;

    public static final int currentItem = 2;

    public static final int currentPage = 3;

    public static final int currentQuestion = 4;

    public static final int downloadHandler = 5;

    public static final int icon = 6;

    public static final int label = 7;

    public static final int numberOfCards = 8;

    public static final int numberOfItems = 9;

    public static final int numberOfPages = 10;

    public static final int numberOfQuestions = 11;

    public static final int pinCode = 12;

    public static final int value = 13;

    public static final int viewmodel = 14;
}
