package de.elvetra.util.markdown

import android.widget.TextView
import androidx.core.text.HtmlCompat
import org.commonmark.parser.Parser
import org.commonmark.renderer.html.HtmlRenderer

/** Shows Markdown text (question texts, answers, explanations, cards) formatted in a TextView. */
object MarkdownHelper {

    private val parser = Parser.builder().build()
    private val renderer = HtmlRenderer.builder().build()

    fun setMarkdown(view: TextView, text: String?) {
        val html = renderer.render(parser.parse(text ?: ""))
        view.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT).trim()
    }
}
