/*
 * Declares a class with no members, so it holds no state and does nothing.
 */
package com.lorlaren.common_code.service;

public class UploadTaskManager {
}
