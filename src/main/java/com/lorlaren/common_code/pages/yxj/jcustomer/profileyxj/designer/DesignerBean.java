/*
 * Holds one designer's record, with each field read from a snake_case JSON key through fastjson's
 * @JSONField names. String fields start as "0" or "", so a key missing from the response still
 * leaves a displayable value rather than null. Two getters derive values on demand:
 * getWorkYearNumberStr turns the integer work-year count into text, and getScoreInt parses the
 * score text into a whole number. Each of these getters stores its result in a backing field
 * before returning it, so the result always reflects the current source value.
 */
package com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.designer;

import com.alibaba.fastjson.annotation.JSONField;

public class DesignerBean {
    @JSONField(name = "work_year_number")
    private int workYearNumber;
    /**
     * The getter rebuilds this from workYearNumber before returning it, so the "0" start value is
     * never what getWorkYearNumberStr returns.
     */
    private String workYearNumberStr = "0";

    public int getWorkYearNumber() {
        return workYearNumber;
    }

    public String getWorkYearNumberStr() {
        // For example, workYearNumber 12 gives "12", and an untouched int field gives "0".
        workYearNumberStr = String.valueOf(workYearNumber);
        return workYearNumberStr;
    }

    public void setWorkYearNumber(int workYearNumber) {
        this.workYearNumber = workYearNumber;
    }

    @JSONField(name = "business_count")
    private String businessCount = "0";
    @JSONField(name = "design_level")
    private String designLevel = "";
    @JSONField(name = "code")
    private String code = "";
    @JSONField(name = "name")
    private String name = "";
    @JSONField(name = "phone")
    private String phone = "";
    @JSONField(name = "score")
    private String score = "0";
    @JSONField(name = "work_year")
    private String workYear = "0";

    public String getBusinessCount() {
        return businessCount;
    }

    public void setBusinessCount(String businessCount) {
        this.businessCount = businessCount;
    }

    public String getDesignLevel() {
        return designLevel;
    }

    public void setDesignLevel(String designLevel) {
        this.designLevel = designLevel;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getScore() {
        return score;
    }

    public int getScoreInt() {
        // Parses the score string on each call and caches it in scoreInt; a decimal score such as
        // "4.5" is truncated, and a null, empty or non-numeric score yields 0, like the "0" default.
        try {
            // The int cast truncates toward zero, so "4.9" gives 4 and "-1.9" gives -1; a score
            // such as "1e1" also parses, giving 10.
            scoreInt = score == null ? 0 : (int) Double.parseDouble(score);
        } catch (NumberFormatException e) {
            scoreInt = 0;
        }
        return scoreInt;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getWorkYear() {
        return workYear;
    }

    public void setWorkYear(String workYear) {
        this.workYear = workYear;
    }

    /**
     * Written only by getScoreInt, it holds the last parsed score and is 0 until that getter runs.
     */
    private int scoreInt;
}
