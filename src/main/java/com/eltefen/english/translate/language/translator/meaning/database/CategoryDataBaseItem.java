/*
 * Plain data holder for a category entry: an id, two text fields and an optional image resource
 * id.
 */
package com.eltefen.english.translate.language.translator.meaning.database;

import androidx.annotation.Keep;

@Keep
public class CategoryDataBaseItem {


    private String first_Lang,second_name;
    private int cat_id;
    /**
     * Not set by the constructor, so it stays null until setImageResourec is called.
     */
    private Integer mImage;

    public CategoryDataBaseItem(int cat_id,String first_Lang, String second_name) {
        this.cat_id = cat_id;
        this.first_Lang = first_Lang;
        this.second_name = second_name;
    }



    public int getCat_id() {
        return cat_id;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public String getFirst_Lang() {
        return first_Lang;
    }

    public String getSecond_name() {
        return second_name;
    }

    public void setFirst_Lang(String first_Lang) {
        this.first_Lang = first_Lang;
    }

    public void setSecond_name(String second_name) {
        this.second_name = second_name;
    }

    public Integer getImageResourec(){
        return mImage;
    }
    public void setImageResourec(Integer imageResourec){
        mImage=imageResourec;
    }


    /**
     * Two items are equal when their cat_id matches, whatever their text or image; hashCode
     * returns cat_id, so equal items hash alike in sets and maps.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CategoryDataBaseItem))return false;

        CategoryDataBaseItem other=(CategoryDataBaseItem)obj;

        return other.cat_id==cat_id;

    }

    @Override
    public int hashCode() {
        return cat_id;
    }
}
