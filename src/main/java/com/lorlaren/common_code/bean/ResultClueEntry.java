/*
 * Holds one int, clue_id, which reads back as 0 until set.
 */
package com.lorlaren.common_code.bean;

public class ResultClueEntry {
    private int clue_id;

    public int getClue_id() {
        return clue_id;
    }

    public void setClue_id(int clue_id) {
        this.clue_id = clue_id;
    }
}
