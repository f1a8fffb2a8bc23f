/*
 * Summary fields shared by the prediction list pages: counts and rates as strings, a list of tag
 * strings, a color string and an Introduction. Each subclass adds its typed list of match items,
 * so one response is parsed into these fields plus that list.
 */
package app.predict;

import java.util.List;

public class PredictBase {
    private String c_30_num;
    private String c_30_per;
    private List<String> c_tag;
    /**
     * Has a getter but no setter, so only deserialization sets it.
     */
    private String color;
    private String count;
    private Introduction introduction;

    public String getC_30_num() {
        return this.c_30_num;
    }

    public String getC_30_per() {
        return this.c_30_per;
    }

    public List<String> getC_tag() {
        return this.c_tag;
    }

    public String getColor() {
        return this.color;
    }

    public String getCount() {
        return this.count;
    }

    public Introduction getIntroduction() {
        return this.introduction;
    }

    public void setC_30_num(String str) {
        this.c_30_num = str;
    }

    public void setC_30_per(String str) {
        this.c_30_per = str;
    }

    public void setC_tag(List<String> list) {
        this.c_tag = list;
    }

    public void setCount(String str) {
        this.count = str;
    }

    public void setIntroduction(Introduction introduction) {
        this.introduction = introduction;
    }
}
