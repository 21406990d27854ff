/*
 * Three arrow states: NONE for no arrow, UP and DOWN for direction.
 */
package com.lorlaren.common_code.bean;

public enum ArrowStatus {
    NONE,
    UP,
    DOWN
}
