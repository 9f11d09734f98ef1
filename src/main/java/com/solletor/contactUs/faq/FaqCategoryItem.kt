/*
 * One FAQ category row, holding its ID, name and icon.
 */
package com.solletor.contactUs.faq

data class FaqCategoryItem(
        val categoryId: String,
        val categoryName: String,
        var categoryIcon: String)
