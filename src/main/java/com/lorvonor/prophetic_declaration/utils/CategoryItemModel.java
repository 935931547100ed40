/*
 * Holds one category row read from the database. The id is stored but has no getter, and equals is
 * not overridden, so two models are equal only if they are the same object.
 */
package com.lorvonor.prophetic_declaration.utils;

/**
 * One row of the products table, in its column order: id, title, description.
 */
public class CategoryItemModel {
    private int id;
    private String categoryTitle;
    private String categoryDesc;

    public CategoryItemModel(int id, String categoryTitle, String categoryDesc){
        this.id = id;
        this.categoryTitle = categoryTitle;
        this.categoryDesc = categoryDesc;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public String getCategoryDesc() {
        return categoryDesc;
    }
}
