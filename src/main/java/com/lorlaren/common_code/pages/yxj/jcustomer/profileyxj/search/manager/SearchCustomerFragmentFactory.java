/*
 * Maps a tagged argument object to the Fragment it selects. getFragment switches on
 * Argument.info(): the XY tag builds a SearchCustomerFragment, and the ZF tag and every other tag
 * build a YXJCustomerFragment. Each branch downcasts the argument to its matching concrete class,
 * so an argument's info() value and its class must agree or the cast throws ClassCastException.
 * Both argument classes carry a pageType and a priceTempId that go straight into the target's
 * newInstance.
 */
package com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.search.manager;

import androidx.fragment.app.Fragment;

import com.lorlaren.common_code.pages.yxj.jcustomer.YXJCustomerFragment;
import com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.search.ui.search.SearchCustomerFragment;
import com.lorlaren.common_code.utils.StringUtils;

public class SearchCustomerFragmentFactory {

    public static Fragment getFragment(Argument arg) {
        switch (arg.info()) {
            case Argument.INFO_XY:
                return getXYFragment(arg);
            case Argument.INFO_ZF:
                return getZFFragmetn(arg);
            default:
                return getDefaultFragmetn(arg);
        }
    }

    /**
     * Unknown tags reuse the ZF path, so the argument must still be a ZFArgument here.
     */
    private static Fragment getDefaultFragmetn(Argument arg) {
        return getZFFragmetn(arg);
    }

    private static Fragment getZFFragmetn(Argument arg) {
        ZFArgument zfArg = (ZFArgument) arg;
        return YXJCustomerFragment.newInstance(zfArg.getPageType(), zfArg.getPriceTempId());
    }

    private static Fragment getXYFragment(Argument arg) {
        XYArgument xyArg = (XYArgument) arg;
        return SearchCustomerFragment.newInstance(xyArg.getPageType(), xyArg.getPriceTempId());
    }


    public static class XYArgument implements Argument {

        private String pageType;
        private String priceTempId;

        public XYArgument(String pageType, String priceTempId) {
            // Only pageType goes through StringUtils.nonNull; priceTempId is stored without any
            // check and may be null.
            StringUtils.nonNull(pageType, "`pageType` 不能为空");
            this.pageType = pageType;
            this.priceTempId = priceTempId;
        }

        public String getPageType() {
            return pageType;
        }

        public String getPriceTempId() {
            return priceTempId;
        }

        @Override
        public String info() {
            return INFO_XY;
        }
    }

    public static class ZFArgument implements Argument {
        private String pageType;
        private String priceTempId;

        public ZFArgument(String pageType, String priceTempId) {
            StringUtils.nonNull(pageType, "`pageType` 不能为空");
            this.pageType = pageType;
            this.priceTempId = priceTempId;
        }

        public String getPageType() {
            return pageType;
        }

        public String getPriceTempId() {
            return priceTempId;
        }

        @Override
        public String info() {
            return INFO_ZF;
        }
    }

    /**
     * info() is the key getFragment switches on, compared with equals as in any String switch.
     */
    public interface Argument {

        String INFO_XY = "xy";
        String INFO_ZF = "zf";

        String info();
    }


}
