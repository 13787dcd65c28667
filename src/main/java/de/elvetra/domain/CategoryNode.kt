/*
 * Named category tree node deserialized from JSON with nested children.
 */
package de.elvetra.domain

import com.fasterxml.jackson.annotation.JsonProperty

data class CategoryNode(
    @JsonProperty("name") val name: String,
    @JsonProperty("id") val id: Long,
    @JsonProperty("children") var children: MutableList<CategoryNode> = mutableListOf()
) {

    companion object {
        fun initCategoryTree() {
        }
    }

    /**
     * Depth-first, pre-order: returns this node on a match, else the first hit among children in
     * list order, else null.
     */
    fun findNode(id: Long) : CategoryNode? {
        if (id == this.id) return this
        else
            this.children.forEach {
                val node = it.findNode(id)
                if (node != null) return node
            }
        return null
    }
}
