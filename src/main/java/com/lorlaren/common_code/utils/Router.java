/*
 * Wraps ARouter navigation. route builds a Postcard for a path, copies each Param onto it
 * according to its Type code, then calls navigation() with no context. Two overloads accept a List
 * or varargs, and each uses its own setPerems. Both run the same switch, except that the varargs
 * version logs every Param and rebuilds Parcelable arrays from Object[]. Param carries a type
 * code, key and value, Type lists the codes the switches handle, and Path holds route path
 * constants.
 */
package com.lorlaren.common_code.utils;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.util.SparseArray;

import androidx.core.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 路由
 */
public class Router {

    /**
     * Used only by the varargs setPerems to log each Param.
     */
    private static final String TAG = "Router";

    /**
     * 跳转带参数。使用集合参数。type值必须对应
     *
     * @param routeUrl 路由地址
     * @param params   集合参数
     */
    public static void route(String routeUrl, List<Param> params) {
        Postcard build = ARouter.getInstance().build(routeUrl);
        // A null or empty list adds nothing, and navigation still happens. A literal null second
        // argument matches both overloads and does not compile, so it must be cast to List or
        // Param[].
        if (params == null || params.size() == 0) {
        } else {
            setPerems(build, params);
        }
        // Called without a Context, so ARouter starts the target with its own application context.
        build.navigation();
    }

    /**
     * 跳转带参数。使用可变长度的Param参数。
     *
     * @param routeUrl 路由地址
     * @param params   可变参数
     */
    public static void route(String routeUrl, Param... params) {
        // route(url) with no Params lands here with an empty array and navigates with nothing
        // added.
        Postcard build = ARouter.getInstance().build(routeUrl);
        if (params == null || params.length == 0) {
        } else {
            setPerems(build, params);
        }
        build.navigation();
    }

    /**
     * Params are applied in list order. A type code with no case is skipped silently, and a value
     * of the wrong class throws ClassCastException. A null value for a primitive setter such as
     * INT, BOOLEAN or LONG throws NullPointerException on unboxing.
     */
    private static void setPerems(Postcard build, List<Param> params) {
        for (int i = 0; i < params.size(); i++) {
            Param param = params.get(i);
            switch (param.getType()) {
                case Type.INT:
                    build.withInt(param.getKey(), (Integer) param.getValue());
                    break;
                case Type.STRING:
                    build.withString(param.getKey(), (String) param.getValue());
                    break;
                case Type.PARCELABLE:
                    build.withParcelable(param.getKey(), (Parcelable) param.getValue());
                    break;
                case Type.ACTION:
                    // ACTION, BUNDLE, FLAGS and OPTIONS_COMPAT ignore the key and read only the
                    // value.
                    build.withAction((String) param.getValue());
                    break;
                case Type.BOOLEAN:
                    build.withBoolean(param.getKey(), (Boolean) param.getValue());
                    break;
                case Type.BUNDLE:
                    // ARouter's with(Bundle) replaces the postcard's bundle, so extras added by
                    // earlier Params are lost; put a BUNDLE Param first.
                    build.with((Bundle) param.getValue());
                    break;
                case Type.BYTE:
                    build.withByte(param.getKey(), (Byte) param.getValue());
                    break;
                case Type.BYTE_ARRAY:
                    build.withByteArray(param.getKey(), (byte[]) param.getValue());
                    break;
                case Type.CHAR:
                    build.withChar(param.getKey(), (Character) param.getValue());
                    break;
                case Type.CHAR_ARRAY:
                    build.withCharArray(param.getKey(), (char[]) param.getValue());
                    break;
                case Type.CHAR_SEQUENCE:
                    build.withCharSequence(param.getKey(), (CharSequence) param.getValue());
                    break;
                case Type.CHAR_SEQUENCE_ARRAY:
                    build.withCharSequenceArray(param.getKey(), (CharSequence[]) param.getValue());
                    break;
                case Type.CHAR_SEQUENCE_ARRAY_LIST:
                    // This and the other generic list casts are unchecked because element types
                    // are erased. A list with the wrong element type passes here and fails only
                    // when the target reads it.
                    build.withCharSequenceArrayList(param.getKey(), (ArrayList<CharSequence>) param.getValue());
                    break;
                case Type.DOUBLE:
                    build.withDouble(param.getKey(), (Double) param.getValue());
                    break;
                case Type.FLAGS:
                    build.withFlags((Integer) param.getValue());
                    break;
                case Type.FLOAT:
                    build.withFloat(param.getKey(), (Float) param.getValue());
                    break;
                case Type.FLOAT_ARRAY:
                    build.withFloatArray(param.getKey(), (float[]) param.getValue());
                    break;
                case Type.INTEGER_ARRAY_LIST:
                    build.withIntegerArrayList(param.getKey(), (ArrayList<Integer>) param.getValue());
                    break;
                case Type.LONG:
                    build.withLong(param.getKey(), (Long) param.getValue());
                    break;
                case Type.OBJECT:
                    // The value is passed untyped, and ARouter converts it through the
                    // SerializationService registered with it.
                    build.withObject(param.getKey(), param.getValue());
                    break;
                case Type.OPTIONS_COMPAT:
                    build.withOptionsCompat((ActivityOptionsCompat) param.getValue());
                    break;
                case Type.PARCELABLE_ARRAY:
                    build.withParcelableArray(param.getKey(), (Parcelable[]) param.getValue());
                    break;
                case Type.PARCELABLE_ARRAY_LIST:
                    build.withParcelableArrayList(param.getKey(), (ArrayList<? extends Parcelable>) param.getValue());
                    break;
                case Type.SPARSE_PARCELABLE_ARRAY:
                    build.withSparseParcelableArray(param.getKey(), (SparseArray<? extends Parcelable>) param.getValue());
                    break;
                case Type.SERIALIZABLE:
                    build.withSerializable(param.getKey(), (Serializable) param.getValue());
                    break;
                case Type.SHORT:
                    build.withShort(param.getKey(), (Short) param.getValue());
                    break;
                case Type.SHORT_ARRAY:
                    build.withShortArray(param.getKey(), (short[]) param.getValue());
                    break;
                case Type.STRING_ARRAY_LIST:
                    build.withStringArrayList(param.getKey(), (ArrayList<String>) param.getValue());
                    break;
                case Type.TRANSITION:
                    // The key is read as the enter-animation id and the value as the exit one: key
                    // "17" and value 42 give withTransition(17, 42). A non-numeric key throws
                    // NumberFormatException.
                    build.withTransition(Integer.valueOf(param.getKey()), (int) param.getValue());
                    break;
            }
        }
    }

    /**
     * The switch must be kept in step with the list version by hand, so a new Type code needs a
     * case in both methods. The differences are the per-Param log and the element-by-element copy
     * for PARCELABLE_ARRAY.
     */
    private static void setPerems(Postcard build, Param... params) {
        for (int i = 0; i < params.length; i++) {
            Param param = params[i];
            // Each value is printed through its own toString, in full.
            Log.i(TAG, "setPerems: " + param.toString());
            switch (param.getType()) {
                case Type.INT:
                    build.withInt(param.getKey(), (Integer) param.getValue());
                    break;
                case Type.STRING:
                    build.withString(param.getKey(), (String) param.getValue());
                    break;
                case Type.PARCELABLE:
                    build.withParcelable(param.getKey(), (Parcelable) param.getValue());
                    break;
                case Type.ACTION:
                    build.withAction((String) param.getValue());
                    break;
                case Type.BOOLEAN:
                    build.withBoolean(param.getKey(), (Boolean) param.getValue());
                    break;
                case Type.BUNDLE:
                    build.with((Bundle) param.getValue());
                    break;
                case Type.BYTE:
                    build.withByte(param.getKey(), (Byte) param.getValue());
                    break;
                case Type.BYTE_ARRAY:
                    build.withByteArray(param.getKey(), (byte[]) param.getValue());
                    break;
                case Type.CHAR:
                    build.withChar(param.getKey(), (Character) param.getValue());
                    break;
                case Type.CHAR_ARRAY:
                    build.withCharArray(param.getKey(), (char[]) param.getValue());
                    break;
                case Type.CHAR_SEQUENCE:
                    build.withCharSequence(param.getKey(), (CharSequence) param.getValue());
                    break;
                case Type.CHAR_SEQUENCE_ARRAY:
                    build.withCharSequenceArray(param.getKey(), (CharSequence[]) param.getValue());
                    break;
                case Type.CHAR_SEQUENCE_ARRAY_LIST:
                    build.withCharSequenceArrayList(param.getKey(), (ArrayList<CharSequence>) param.getValue());
                    break;
                case Type.DOUBLE:
                    build.withDouble(param.getKey(), (Double) param.getValue());
                    break;
                case Type.FLAGS:
                    build.withFlags((Integer) param.getValue());
                    break;
                case Type.FLOAT:
                    build.withFloat(param.getKey(), (Float) param.getValue());
                    break;
                case Type.FLOAT_ARRAY:
                    build.withFloatArray(param.getKey(), (float[]) param.getValue());
                    break;
                case Type.INTEGER_ARRAY_LIST:
                    build.withIntegerArrayList(param.getKey(), (ArrayList<Integer>) param.getValue());
                    break;
                case Type.LONG:
                    build.withLong(param.getKey(), (Long) param.getValue());
                    break;
                case Type.OBJECT:
                    build.withObject(param.getKey(), param.getValue());
                    break;
                case Type.OPTIONS_COMPAT:
                    build.withOptionsCompat((ActivityOptionsCompat) param.getValue());
                    break;
                case Type.PARCELABLE_ARRAY:
                    // varargs may deliver an Object[], so copy element by element
                    Object[] parcelableArray = (Object[]) param.getValue();
                    // For example, an Object[] holding two Parcelables becomes a Parcelable[2]. A
                    // value that is not an array of references fails the cast above, and a
                    // non-Parcelable element throws ClassCastException at the cast below.
                    Parcelable[] parcelables = new Parcelable[parcelableArray.length];
                    for (int j = 0; j < parcelableArray.length; j++) {
                        Object o = parcelableArray[j];
                        parcelables[j] = (Parcelable) o;
                    }
                    build.withParcelableArray(param.getKey(), parcelables);
                    break;
                case Type.PARCELABLE_ARRAY_LIST:
                    build.withParcelableArrayList(param.getKey(), (ArrayList<? extends Parcelable>) param.getValue());
                    break;
                case Type.SPARSE_PARCELABLE_ARRAY:
                    build.withSparseParcelableArray(param.getKey(), (SparseArray<? extends Parcelable>) param.getValue());
                    break;
                case Type.SERIALIZABLE:
                    build.withSerializable(param.getKey(), (Serializable) param.getValue());
                    break;
                case Type.SHORT:
                    build.withShort(param.getKey(), (Short) param.getValue());
                    break;
                case Type.SHORT_ARRAY:
                    build.withShortArray(param.getKey(), (short[]) param.getValue());
                    break;
                case Type.STRING_ARRAY_LIST:
                    build.withStringArrayList(param.getKey(), (ArrayList<String>) param.getValue());
                    break;
                case Type.TRANSITION:
                    build.withTransition(Integer.valueOf(param.getKey()), (int) param.getValue());
                    break;
            }
        }
    }

    /**
     * 请求传参
     */
    public static class Param {
        /**
         * Must be one of the Type codes, or the Param is ignored by both switches.
         */
        private int type;
        private String key;
        private Object value;

        /**
         * Used by the varargs setPerems log and prints key, value and type code.
         */
        @Override
        public String toString() {
            return "Param{" +
                    "key='" + key + '\'' +
                    ", value=" + value +
                    ", type=" + type +
                    '}';
        }

        /**
         * The only way to create a Param, because the constructor is private; nothing checks that
         * value matches type.
         */
        public static Param newInstance(int type, String key, Object value) {
            return new Param(type, key, value);
        }

        private Param(int type, String key, Object value) {
            this.type = type;
            this.key = key;
            this.value = value;
        }

        public int getType() {
            return type;
        }

        /**
         * Setters allow a Param to be changed after creation, so a Param reused across route calls
         * carries whatever values were set last.
         */
        public void setType(int type) {
            this.type = type;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public Object getValue() {
            return value;
        }

        public void setValue(Object value) {
            this.value = value;
        }
    }

    /**
     * 请求类型
     */
    public interface Type {
        /**
         * Codes run from 0 to 28 with no gaps and are the case labels in both setPerems switches;
         * changing a number changes which setter a stored code selects.
         */
        int INT = 0;
        int STRING = 1;
        int PARCELABLE = 2;
        int ACTION = 3;
        int BOOLEAN = 4;
        int BUNDLE = 5;
        int BYTE = 6;
        int BYTE_ARRAY = 7;
        int CHAR = 8;
        int CHAR_ARRAY = 9;
        int CHAR_SEQUENCE = 10;
        int CHAR_SEQUENCE_ARRAY = 11;
        int CHAR_SEQUENCE_ARRAY_LIST = 12;
        int DOUBLE = 13;
        int FLAGS = 14;
        int FLOAT = 15;
        int FLOAT_ARRAY = 16;
        int INTEGER_ARRAY_LIST = 17;
        int LONG = 18;
        int OBJECT = 19;
        int OPTIONS_COMPAT = 20;
        int PARCELABLE_ARRAY = 21;
        int PARCELABLE_ARRAY_LIST = 22;
        int SPARSE_PARCELABLE_ARRAY = 23;
        int SERIALIZABLE = 24;
        int SHORT = 25;
        int SHORT_ARRAY = 26;
        int STRING_ARRAY_LIST = 27;
        int TRANSITION = 28;
    }

    /**
     * Path
     */
    public interface Path {
        // 公用
        interface Common {
            /**
             * A path in the slash form that ARouter's build() takes, for example
             * route(Router.Path.Common.WIDGET_PHOTO_MORE); ARouter uses the first segment,
             * "common", as the group.
             */
            String WIDGET_PHOTO_MORE = "/common/widget/photo/more";
        }

        // xy公用
        interface XY {

        }

        // zf公用
        interface ZF {

        }
    }
}
