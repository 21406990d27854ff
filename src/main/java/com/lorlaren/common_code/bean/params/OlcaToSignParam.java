/*
 * Holds an id, save_type and convert_pdf_status, all as strings, so the sample values 1 and 0
 * travel as text.
 */
package com.lorlaren.common_code.bean.params;

public class OlcaToSignParam {
    /**
     * id :
     * save_type : 1
     * convert_pdf_status : 0
     */

    private String id;
    private String save_type;
    /**
     * Because convert_pdf_status is compared as a string, "0" and "00" count as different values.
     */
    private String convert_pdf_status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSave_type() {
        return save_type;
    }

    public void setSave_type(String save_type) {
        this.save_type = save_type;
    }

    public String getConvert_pdf_status() {
        return convert_pdf_status;
    }

    public void setConvert_pdf_status(String convert_pdf_status) {
        this.convert_pdf_status = convert_pdf_status;
    }
}
