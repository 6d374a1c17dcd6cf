/*
 * Holds an MBean, its object name and a handler, and collects attributes into a list that
 * addAttribute creates on first use.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.websphere;

import com.fenvetra.ee.controller.api.dto.jmx.MBean;
import com.fenvetra.ee.controller.api.dto.jmx.MBeanAttribute;

import java.util.ArrayList;
import java.util.List;

class MBeanAttributeHolder {

    final MBeanHandler mBeanHandler;
    String objectName;
    MBean bean;
    /**
     * Stays null until the first addAttribute call, so a holder that is given no attributes keeps
     * it null.
     */
    List<MBeanAttribute> attributes;

    MBeanAttributeHolder(MBeanHandler mBeanHandler, MBean bean, String objectName) {
        this.mBeanHandler = mBeanHandler;
        this.bean = bean;
        this.objectName = objectName;
    }


    void addAttribute(MBeanAttribute jmxAttribute) {
        if (null == attributes) {
            attributes = new ArrayList<MBeanAttribute>();
        }
        attributes.add(jmxAttribute);
    }
}
