/*
 * Serializable holder for one league's fields, all kept as strings: the id, a colour, a first
 * letter, three name variants and the is_hot and is_super values, each read and written through a
 * plain getter and setter with no conversion.
 */
package net.tornevan.tiyu.data.bean;

import java.io.Serializable;

public class LeagueBean implements Serializable {

    private String color;
    /**
     * The id is a String, so ids must be compared with equals rather than ==.
     */
    private String id;
    /**
     * is_hot and is_super are typed String rather than boolean, so their values pass through
     * exactly as set and any test on them must compare strings.
     */
    private String is_hot;
    private String is_super;
    private String letter_first;
    private String name_big_short;
    private String name_cn_short;
    private String name_nomal;
    private String type;

    public String getColor() {
        return color;
    }

    public String getId() {
        return id;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public String getIs_super() {
        return is_super;
    }

    public String getLetter_first() {
        return letter_first;
    }

    public String getName_big_short() {
        return name_big_short;
    }

    public String getName_cn_short() {
        return name_cn_short;
    }

    public String getName_nomal() {
        return name_nomal;
    }

    public String getType() {
        return type;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }

    public void setIs_super(String is_super) {
        this.is_super = is_super;
    }

    public void setLetter_first(String letter_first) {
        this.letter_first = letter_first;
    }

    public void setName_big_short(String name_big_short) {
        this.name_big_short = name_big_short;
    }

    public void setName_cn_short(String name_cn_short) {
        this.name_cn_short = name_cn_short;
    }

    public void setName_nomal(String name_nomal) {
        this.name_nomal = name_nomal;
    }

    /**
     * Overwrites type with no validation; any string, null included, is accepted.
     */
    public void setType(String type) {
        this.type = type;
    }
}
