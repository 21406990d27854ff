/*
 * Declares an empty package-private class with no members.
 */
package com.lorlaren.common_code.service;

class CheckDeviceUUID {
}
