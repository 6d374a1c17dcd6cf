package com.fenvetra.ee.agent.appagent.services.bciengine;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassMatchRule2;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.POJOMethodDefinition;
import com.fenvetra.classpath.util.XmlUtils;
import com.fenvetra.ee.util.dtobootimpl.StringMatchBootType;
import com.fenvetra.ee.util.dtobootimpl.StringMatchSpec;
import com.fenvetra.util.org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a rule file of probes: each probe element names the interceptor class to put on a method and
 * describes that method as a POJO method definition (class and method name). Each probe becomes a
 * handle whose info is the probe's element ({@link InstrumentedMethodInfo}). A missing file gives no probes.
 */
public class ProbeListLoader {

    private static final Logger logger = Logger.getLogger("");
    private static final String PROBE_ELEMENT = "";
    private static final String INTERCEPTOR_ATTRIBUTE = "";

    private final String filePath;

    public ProbeListLoader(String filePath) {
        this.filePath = filePath;
    }

    public List<BciProbeHandle> load() {
        List<BciProbeHandle> probes = new ArrayList<BciProbeHandle>();
        File file = new File(filePath);
        if (!file.isFile()) {
            return probes;
        }
        Document document;
        try {
            document = XmlUtils.parseFile(file);
        } catch (Exception e) {
            logger.warn(filePath, e);
            return probes;
        }
        for (Element probeElement : XmlUtils.getChildElements(document.getDocumentElement(), PROBE_ELEMENT)) {
            Class interceptorClass;
            try {
                interceptorClass = Class.forName(probeElement.getAttribute(INTERCEPTOR_ATTRIBUTE));
            } catch (ClassNotFoundException e) {
                logger.warn(filePath, e);
                continue;
            }
            InstrumentedMethodInfo methodInfo = new InstrumentedMethodInfo(probeElement);
            POJOMethodDefinition method = methodInfo.getMethodInfo();
            BciProbeHandle handle = new BciProbeHandle(new ClassMatchRule2(
                    new StringMatchSpec(StringMatchBootType.EQUALS, method.getClassName()),
                    new StringMatchSpec(StringMatchBootType.EQUALS, method.getMethodName())), interceptorClass);
            handle.setInfo(methodInfo);
            probes.add(handle);
        }
        return probes;
    }
}
