package com.fenvetra.ee.agent.resolver;

import com.fenvetra.classpath.util.XmlUtils;
import com.fenvetra.ee.util.logging.Logger2;

import org.w3c.dom.Element;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the controller settings and node names from the agent's XML configuration files (child
 * elements of each file's root; the first file that holds a name wins) and hands the given
 * connection settings on with the node names.
 */
public class XmlResolver extends KeyedSettingsResolver {

    private final ConnectionSettings connection;
    private final String[] paths;
    private final List<Element> roots = new ArrayList<Element>();

    public XmlResolver(Logger2 logger, ConnectionSettings connection, String... paths) {
        super(logger);
        this.connection = connection;
        this.paths = paths;
    }

    @Override
    public void run() {
        roots.clear();
        if (paths != null) {
            for (String path : paths) {
                if (path != null && new File(path).isFile()) {
                    try {
                        roots.add(XmlUtils.parseFile(new File(path)).getDocumentElement());
                    } catch (Exception e) {
                        logger.error(getName() + " " + path, e);
                    }
                }
            }
        }
        super.run();
    }

    @Override
    protected String lookup(String key) {
        for (Element root : roots) {
            String value = XmlUtils.getTrimmedChildText(root, key);
            if (value != null && value.length() > 0) {
                return value;
            }
        }
        return null;
    }

    @Override
    protected SecurityInfo createNames(String application, String tier, String node) {
        SecurityInfo names = super.createNames(application, tier, node);
        names.setConnectionSettings(connection);
        return names;
    }
}
