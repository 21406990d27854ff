/*
 * Carries the request for a customer project's collaborators: customer id, record id, time_type
 * and time_num, and the collaborators themselves. Collaborators are given two ways:
 * collaborator_ids as plain id strings, and collaborators as UserCollaborators objects. The
 * Javadoc lists collaborators under its modify heading.
 */
package com.lorlaren.common_code.bean.params;

import com.lorlaren.common_code.bean.UserCollaborators;

import java.util.List;

public class CollaboratorsRequestParams {

    /**
     * csr_customer_id : 034e4bab68d2ea7
     * time_type:类型:(1:推送订单和所有操作，5:推送客户和所有，6:推送该项目所有操作(非客户信息)
     * time_num
     * id : ccd35b4f061feea
     * collaborator_ids : ["9fe0e3372e2b533","cc921b7cda771a8","b5545e5552dd96c","c5b234d9be4edec"]
     * --修改
     * collaborators : list of UserCollaborators
     */

    private String csr_customer_id;
    /**
     * Held as text; the Javadoc gives no sample value for it.
     */
    private String time_num;
    /**
     * Held as text. The codes 1, 5 and 6 listed in the Javadoc are not checked here.
     */
    private String time_type;
    private String id;
    /**
     * The sample lists four collaborator ids, stored by reference as given.
     */
    private List<String> collaborator_ids;
    /**
     * Set independently of collaborator_ids. Nothing in this class keeps the two lists in step.
     */
    private List<UserCollaborators> collaborators;

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public String getTime_type() {
        return time_type;
    }

    public void setTime_type(String time_type) {
        this.time_type = time_type;
    }

    public String getTime_num() {
        return time_num;
    }

    public void setTime_num(String time_num) {
        this.time_num = time_num;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getCollaborator_ids() {
        return collaborator_ids;
    }

    public void setCollaborator_ids(List<String> collaborator_ids) {
        this.collaborator_ids = collaborator_ids;
    }

    public List<UserCollaborators> getCollaborators() {
        return collaborators;
    }

    public void setCollaborators(List<UserCollaborators> collaborators) {
        this.collaborators = collaborators;
    }
}
