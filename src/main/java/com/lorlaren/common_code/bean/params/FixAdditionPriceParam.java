/*
 * Carries id, bill_id and a nested holder for one self-input value through public fields, with no
 * accessors or checks.
 */
package com.lorlaren.common_code.bean.params;

public class FixAdditionPriceParam {


    /**
     * id : string
     * bill_id : string
     * self_input_variable : {"$c_selfinput_x":"string"}
     */

    public String id;
    public String bill_id;
    public SelfInputVariableBean self_input_variable;


    public static class SelfInputVariableBean {
        /**
         * $c_selfinput_x : string
         */

        public String $c_selfinput_x;

    }
}
