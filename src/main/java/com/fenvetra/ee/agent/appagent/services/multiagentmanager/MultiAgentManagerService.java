/*
 * Configures and launches extra agent instances inside the host JVM, each tracked in a map by its
 * AgentKey. configure copies settings from a key/value map into fields. start, when enabled, runs
 * startNewAgents, and the first startAgent call builds a shared environment: a filtered copy of
 * the install directory, a base runtime directory, a proxied Instrumentation and the agent jar
 * classpath. Custom start strings queued during configure or while disabled are parsed and started
 * after the counted agents. A replacement config XML copied into the copied install directory can
 * be rewritten line by line by registered XmlEditor objects.
 */
package com.fenvetra.ee.agent.appagent.services.multiagentmanager;

import com.fenvetra.ee.agent.appagent.kernel.JavaAgent;
import com.fenvetra.ee.agent.appagent.kernel.AgentContext2;
import com.fenvetra.ee.agent.appagent.kernel.spi.AgentStartupException;
import com.fenvetra.ee.agent.appagent.kernel.spi.DoNotObfuscate;
import com.fenvetra.ee.agent.appagent.kernel.spi.LifecycleException;
import com.fenvetra.ee.agent.appagent.kernel.spi.ServiceContext;
import com.fenvetra.ee.agent.appagent.kernel.spi.ShutdownException;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Proxy;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.io.LineIterator;

/**
 * Service that starts and manages additional agents inside the same JVM.
 */
@Singleton
public class MultiAgentManagerService implements AgentIdentity, AgentManagerSettings, DoNotObfuscate {
    /**
     * Holds the live agents by key. It is null until createEnvironment first runs, and stop and
     * setEnabled(false) set it back to null. The count and name methods treat null as no agents.
     */
    protected ConcurrentLongMap<AgentKey, AgentInstance> mapOfAgents;
    protected boolean enabled = true;
    /**
     * Number of unnamed agents that startNewAgents launches. It comes from configure or
     * setNumberOfAgents.
     */
    private int numAgentsToStart = 0;
    /**
     * Set only at the end of createEnvironment. startAgent builds the environment only while this
     * is false, so a failed build is retried on the next start.
     */
    protected boolean environmentCreated;
    /**
     * Proxy built in createEnvironment and handed to every AgentInstance.initialize call.
     */
    private Instrumentation instrumentation;
    /**
     * Directory under the host agent install directory that receives the filtered base runtime
     * copy and is passed to each instance.
     */
    protected File multiAgentRuntimeDir;
    /**
     * Static and set by configure(ConfigData). prepareFakeInstallDirectory copies from it, so that
     * configure must run before the environment is built.
     */
    private static File realAgentInstallDirectory = null;
    protected URL[] classPath;
    /**
     * Driver jars and the manifest class name are applied to instances only when both are
     * non-null.
     */
    protected URL[] appDriverClassPath;
    protected String originalAgentRuntimeDir;
    protected String baseNodeName;
    protected String driverClassName;
    /**
     * Raw value as last given, kept even when none of its entries is a usable file.
     */
    private String driverClassPath;
    private String replaceAgentConfigXMLFileName;
    private String customServiceDirectorySource;
    private String agentConfigXMLFileSubstitution;
    /**
     * Filtered copy of the install directory. Its absolute path is published as a JVM-wide system
     * property.
     */
    private File fakeInstallDirectory;
    /**
     * Number given to the next AgentInstance. It advances only after an instance has been
     * initialized and registered.
     */
    protected int nextAgentNum = 1;
    /**
     * Editors applied in order to every line of the replacement config XML. The list is created
     * lazily.
     */
    private List<XmlEditor> listOfXMLEditors;
    private boolean shouldShareClassesWithHostAgent;
    
    //Strings are kept XOR-encoded in the class file and decoded once at class load
    private static final String [] lookupStrings;
    static {
    	// Entries are looked up by position everywhere in the class, so their order must not
    	// change. The array is decoded in place.
    	String [] xorStrings = new String [] {
    			"", "", "", "", "", "", "", "", "", "",
    			"", "", "", "", "", "", "", "", "", "",
    			"", "", "", "", "", "", "", "", "", "",
    			"", "", "", "", "", "", "", "",
    	};
    	
    	// The index is tracked by hand because for-each gives none; the loop writes back into the
    	// same array it iterates.
    	int counter = -1;
    	for(String curr:xorStrings) {
    		counter++;
    		xorStrings[counter] = xorDecode(curr);
    	}
    	lookupStrings = xorStrings;
    	// The logger field further down has no initializer, so the value assigned here is kept.
    	logger = Logger.getLogger(xorDecode(""));
    	realAgentInstallDirectory = null;
   	}
    
    /**
     * XORs each char with one of five fixed key chars, chosen by the position modulo 5. For
     * example, positions 0 to 6 use keys 0,1,2,3,4,0,1. Applying it twice gives back the input.
     * The result is interned.
     */
    private static String xorDecode(String encoded) {
    	char[] theChars = encoded.toCharArray();
    	for(int i  = 0, len = theChars.length;i<len;i++) {
    		int xorWith = 0;
    		switch(i % 5) {
    			case 0: xorWith = (int)'W'; break;
    			case 1: xorWith = (int)'Y'; break;
    			case 2: xorWith = (int)'p'; break;
    			case 3: xorWith = (int)'T'; break;
    			default: xorWith = (int)']'; break;
    		}
    		theChars[i] = (char)(theChars[i] ^ xorWith);
    	}
    	return new String(theChars).intern();
    }
      
    protected static Logger logger;
    
    @Inject
    public MultiAgentManagerService() {
        
    }
    
    /**
     * Uses the runtime class, so a subclass reports its own name.
     */
    public String getName() {
        return getClass().getName();
    }
    
    public void setServiceContext(ServiceContext context) {
    }
    public void allServicesStarted() {
    }
    public void configure(ConfigData configData)
            throws AgentStartupException {

        // Records the real install directory before the map is processed, for the later copy in
        // prepareFakeInstallDirectory.
        realAgentInstallDirectory = new File(AgentContext2.getInstance().getInstallDirectory());
        configure(configData.getProperties());
    }
    // Configure the service with the given config properties.
    public void configure(Map<String, String> config) throws AgentStartupException {
        // Entries are handled in map iteration order and unknown keys are ignored. All keys match
        // exactly except one prefix match, so every key with that prefix queues its own start
        // string. Any exception, including from driver classpath parsing, is wrapped in
        // AgentStartupException with the original as cause.
        try {
            Set<Map.Entry<String, String>> m = config.entrySet();
            for (Map.Entry<String, String> entry : m ) {
                final String key = entry.getKey();
                final String value = entry.getValue();
                if ( key.equals(lookupStrings[20]) ) {
                    enabled = StringUtils.isNumeric(value);
                } else if ( key.equals(lookupStrings[16])  ) {
                    // Passes the current count as the fallback value.
                    numAgentsToStart = StringUtils.toIntOrDefault(value, numAgentsToStart);
                } else if ( key.equals(lookupStrings[17])) {
                    parseAppDriverClassPath(value);
                } else if ( key.equals(lookupStrings[15])) {
                    replaceAgentConfigXMLFileName = value;
                } else if ( key.equals(lookupStrings[22])) {
                    customServiceDirectorySource = value;
                } else if ( key.equals(lookupStrings[19])) {
                    agentConfigXMLFileSubstitution = value;
                } else if ( key.startsWith(lookupStrings[21])) {
                    createInitialCustomStartAgent(value);
                } else if ( key.equals(lookupStrings[18])) {
                    // Passes the current flag as the fallback value.
                    shouldShareClassesWithHostAgent = StringUtils.toBoolean(value, shouldShareClassesWithHostAgent);
                }
            }
        } catch ( Exception e ) {
            throw new AgentStartupException(e.toString(), e);
        }
    }
    
    /**
     * When disabled this does nothing, and queued start strings stay queued. Failures are logged
     * before being rethrown with a message prefix.
     */
    public void start() throws LifecycleException {
        try {
            if ( enabled ) {
                startNewAgents();
            }
        } catch ( Exception e ) {
            logger.error(e.toString(), e);
            throw new LifecycleException(lookupStrings[14] + e.toString(), e);
        }
    }

    /**
     * Shuts the instances down before dropping the map, so getNumberOfAgents then reports 0.
     */
    public void stop() throws ShutdownException {
        shutdownAllAgents();
        mapOfAgents = null;
    }

    public void hotDisable() {
    }
    
    public void hotEnable() {
    }

    /**
     * Errors are logged and not rethrown. An exception in the counted loop skips any remaining
     * counted starts and the queued custom agents. For example, with numAgentsToStart 3 and no
     * map, 3 - 0 > 0, so startAgent(null) runs three times.
     */
    private void startNewAgents() {
		try {
			if ( numAgentsToStart - ((mapOfAgents!=null)?mapOfAgents.size():0) > 0 ) {
				for ( int i=0; i<numAgentsToStart; i++ ) {
					startAgent(null);
				}
			}
			//Start the pre-configured agentStartParams
			startInitialCustomAgents();
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
    
    /**
     * Builds the environment on first use, then creates an instance numbered nextAgentNum.
     * initialize runs before put, so an instance that fails to initialize throws and is never
     * registered. Returns null when the key is already present.
     */
    protected AgentKey startAgent(Properties props) throws Exception {
    	AgentKey key = null;
    	if ( ! environmentCreated ) {
        	createEnvironment();
        }
    	AgentInstance instance = new AgentInstance(nextAgentNum, multiAgentRuntimeDir.getAbsolutePath(), this, props, true);
    	// On a duplicate key it only warns; nextAgentNum is not advanced and the method returns
    	// null.
    	if (! mapOfAgents.containsKey(instance.getKey())) {
    		if ( appDriverClassPath != null && driverClassName != null) {
    			instance.setAppDriverClassPath(appDriverClassPath);
    			instance.setDriverClassName(driverClassName);
    		}
    		instance.initialize(instrumentation, classPath, originalAgentRuntimeDir, baseNodeName);
    		key = instance.getKey();
    		mapOfAgents.put(key, instance);
    		logger.info(lookupStrings[5] + key.toString() + lookupStrings[7]);
    		nextAgentNum++;
    	} else {
    		logger.warn(lookupStrings[6]);
    	}
    	return key;
    }
    
    /**
     * Steps run in order: map, classpath, Instrumentation proxy, install directory copy, system
     * property, runtime directory copy. The flag is set last. If a step throws, the flag stays
     * false; the map is kept if already created.
     */
    protected void createEnvironment() throws IOException, URISyntaxException {
        if ( mapOfAgents == null ) {
        	mapOfAgents = new ConcurrentLongMap<AgentKey, AgentInstance>();
        }

        classPath = setClassPath(AgentContext2.getInstance().getInstallDirectory());
        // Every Instrumentation call on the proxy goes to an InstrumentationInvocationHandler
        // built from the monitor's handler and the logger.
        instrumentation = (Instrumentation) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {Instrumentation.class},
        		new InstrumentationInvocationHandler(AgentContext.getInstance().getMonitor().getHandler(), logger)); 
        
        final String javaAgentInstallDir = JavaAgent.getInstance().getInstallDirectory();
        
        fakeInstallDirectory = new File(new File(javaAgentInstallDir), lookupStrings[2]);
        prepareFakeInstallDirectory();
        
        // Set after the copy so the property names a populated directory. It is a JVM-wide value
        // set before any instance exists.
        System.setProperty(lookupStrings[4], fakeInstallDirectory.getAbsolutePath());
        
        multiAgentRuntimeDir = new File(new File(javaAgentInstallDir), lookupStrings[3]);
        originalAgentRuntimeDir = AgentContext2.getInstance().getRuntimeDirectory();
        // The host's component node name is given to RuntimeDirFilter and to every instance.
        baseNodeName = JavaAgent.getInstance().getAgentContext().getConfigManager().getIConfigChannel().getComponentNodeName();
        
        prepareBaseRuntimeDir(multiAgentRuntimeDir.getAbsolutePath(), originalAgentRuntimeDir, baseNodeName);
        environmentCreated = true;
    }
    
    /**
     * Returns the classpath rather than storing it: a single URL for a jar inside the given
     * install directory.
     */
    protected URL[] setClassPath(String installDirectory) throws MalformedURLException {
        File agentJar = new File(installDirectory, lookupStrings[1]);
        return new URL[] { agentJar.toURI().toURL() };
    }
    
    private void prepareBaseRuntimeDir(final String eachAgentRuntimeDirectory, final String realAgentDirectory, final String realAgentNodeName) throws IOException {
        File baseRuntime = new File(new File(eachAgentRuntimeDirectory), lookupStrings[12]);
        // Creates the destination first, then copies one subdirectory of the real runtime
        // directory through RuntimeDirFilter, which is given the node name.
        baseRuntime.mkdirs();
        FileUtils.copyDirectory(new File(new File(realAgentDirectory), lookupStrings[13]), baseRuntime, new RuntimeDirFilter(this, realAgentNodeName));
    }
    
    /**
     * The filtered install copy runs first. The config XML and custom service copies then run
     * after it, so they replace any copied files with the same names.
     */
    private void prepareFakeInstallDirectory() throws IOException, URISyntaxException {
        fakeInstallDirectory.mkdirs();
        FileUtils.copyDirectory(realAgentInstallDirectory, fakeInstallDirectory, new InstallDirFilter(this));
        copyAgentConfigXMLFileToInstallDirectory();
        copyCustomServiceDirectoryContents();
    }
    
    /**
     * Does nothing for a null or empty name. A missing source or one that is a directory only logs
     * a warning.
     */
    private void copyAgentConfigXMLFileToInstallDirectory() throws IOException {
        if ( replaceAgentConfigXMLFileName != null && replaceAgentConfigXMLFileName.length() > 0 ) {
            File sourceFile = new File(replaceAgentConfigXMLFileName);
            
            if ( sourceFile.exists() && ! sourceFile.isDirectory() ) {
                File dest = new File(fakeInstallDirectory, lookupStrings[8]);
                dest.mkdirs();
                File destFile = new File(dest, lookupStrings[10]);
                
                InputStream input = new FileInputStream(sourceFile);
                FileOutputStream output = new FileOutputStream(destFile);
                
                XmlSubstitutionEditor substEditor = null;
                // The substitution editor is registered only for this copy and removed in the
                // finally block, so it never stays in the list. A bad substitution value is logged
                // and the copy goes ahead without it.
                if ( agentConfigXMLFileSubstitution != null && agentConfigXMLFileSubstitution.length() > 0 ) {
                    try {
                        substEditor = new XmlSubstitutionEditor(agentConfigXMLFileSubstitution);
                        registerAgentXMLEditor(substEditor);
                    } catch ( Exception e ) {
                        logger.error(e.toString(), e);
                    }
                }
                try {
                	// With no editors the file bytes are copied unchanged.
                	if ( listOfXMLEditors != null && listOfXMLEditors.size() > 0 ) {
                		input = getEditedXMLInputStream(input);
                	}
                	IOUtils.copy(input, output);
                    
                } finally {
                    // When editors ran, the original file stream was already closed inside
                    // getEditedXMLInputStream. Here input is the in-memory replacement.
                    if ( substEditor != null ) {
                        deregisterAgentXMLEditor(substEditor);
                    }
                    if ( output != null) {
                        output.close();
                    }
                    if ( input != null ) {
                        input.close();
                    }
                }   
                return;
            } else {
                logger.warn(lookupStrings[9] + replaceAgentConfigXMLFileName + lookupStrings[11]);
            }
        }
    }
    
    /**
     * Copies the whole source directory into a subdirectory of the install copy with no filter. A
     * path that is not a directory only logs a warning.
     */
    private void copyCustomServiceDirectoryContents() throws IOException {
        if ( customServiceDirectorySource != null && customServiceDirectorySource.length() > 0 ) {
            File sourceDir = new File(customServiceDirectorySource);
            
            if ( sourceDir.isDirectory() ) {
                File dest = new File(fakeInstallDirectory, lookupStrings[28]);
                dest.mkdirs();
                FileUtils.copyDirectory(sourceDir, dest, null);
                return;
            } else {
                logger.warn(lookupStrings[29] + 
                        customServiceDirectorySource + lookupStrings[30]);
            }
        }
    }
    
    public int getNumberOfAgents() {
        return mapOfAgents != null ? mapOfAgents.size() : 0;
    }
    
    public boolean isEnabled() {
        return enabled;
    }
    /**
     * Enabling with no map starts agents at once, and enabling with a map only sets the flag.
     * Disabling shuts every instance down and drops the map.
     */
    public void setEnabled(boolean enable) {
        enabled = enable;
        if ( mapOfAgents == null && enabled ) {
            startNewAgents();
            
        } else if ( ! enabled ) {
            shutdownAllAgents();
            mapOfAgents = null;
        }
    }
    
    /**
     * Never throws; it always returns a message. Bad keys return the exception text. The instance
     * is removed from the map before it is shut down.
     */
    public String deleteAgent(String agentKey) {

        String retval = null;
        try {
            AgentKey key = AgentKey.parse(agentKey);
            AgentInstance instance;
            if ( mapOfAgents != null && (instance = mapOfAgents.remove(key)) != null ) {
                instance.shutdown();
                retval = lookupStrings[24] + agentKey;
            } else {
                retval = lookupStrings[25] + agentKey + lookupStrings[23];
            }
        } catch ( Exception e ) {
            logger.error(e.toString(), e);
            retval = e.toString();
        }
        return retval;
    }
    
    /**
     * Joins the keys in map value order, with a separator added before every key after the first.
     */
    public String getAgentNames() {
        StringBuilder sb = new StringBuilder();
        if ( mapOfAgents != null ) {
            Iterator<AgentInstance> iter = mapOfAgents.values().iterator();
            while ( iter.hasNext() ) {
                AgentInstance instance = iter.next();
                if ( sb.length() > 0) {
                    sb.append("");
                }
                sb.append(instance.getKey().toString());
            }
        }
        return sb.toString();
    }
    
    /**
     * Keeps only entries that exist and are regular files. For example, an existing a.jar plus a
     * missing b.jar gives one URL. If none qualify, the previous jar list and driver class name
     * are left unchanged.
     */
    private void parseAppDriverClassPath(final String val) throws URISyntaxException, IOException {
        this.driverClassPath = val;
        
        final String [] listOfFilesInStr = val.split(lookupStrings[31]);
        List<URL> listOfJars = new ArrayList<URL>(listOfFilesInStr.length);
        for (String eachFinalFile: listOfFilesInStr ) {
            File each = new File(eachFinalFile);
            if ( each.exists() && ! each.isDirectory() ) {
                listOfJars.add(each.toURI().toURL());
            }
        }
        if ( listOfJars.size() > 0 ) {
            this.appDriverClassPath = listOfJars.toArray(new URL[listOfJars.size()]);
            getDriverClassName();
        }
    }
    
    /**
     * Scans jars in order and stops at the first manifest main-attribute value found. Jars without
     * a manifest leave driverClassName untouched, so a manifest lacking the attribute can reset it
     * to null. Each JarFile is opened here.
     */
    private void getDriverClassName() throws URISyntaxException, IOException {
    	for (URL currURL:appDriverClassPath) {
    		File currFile = new File(currURL.toURI());
	    	JarFile mainJarFile = new JarFile(currFile);
	    	Manifest mf = mainJarFile.getManifest();
	        if ( mf != null ) {
	        	final Attributes attrs = mf.getMainAttributes();
	        	if ( attrs != null ) {
	        		driverClassName = attrs.getValue(lookupStrings[37]);
	        		if ( driverClassName != null ) {
	        			break;
	        		}
	        	}
	        }    		
    	}    	
    }
    
    /**
     * Only shuts instances down; callers drop the map afterwards.
     */
    private void shutdownAllAgents() {
        if ( mapOfAgents != null ) {
            Iterator<AgentInstance> iter = mapOfAgents.values().iterator();
            while ( iter.hasNext() ) {
                iter.next().shutdown();
            }
        }
    }

    /**
     * Takes effect on the next startNewAgents call.
     */
    public void setNumberOfAgents(int numAgentsToStart) {
        this.numAgentsToStart = numAgentsToStart;
    }
    
    
    /**
     * @return the driverClassPath
     */
    public String getDriverClassPath() {
        return driverClassPath;
    }
    /**
     * @param driverClassPath the driverClassPath to set
     */
    public void setDriverClassPath(String driverClassPath) {
        // Parse failures are logged rather than thrown.
        try {
            parseAppDriverClassPath(driverClassPath);
        } catch ( Exception e ) {
            logger.error(e.toString(), e);
        }
    }
    
    /**
     * When enabled, starts now and returns the key text, or a prefixed error message. When
     * disabled, it serializes the properties into the queue for startInitialCustomAgents and
     * returns a fixed message.
     */
    public String startCustomAgent(Properties props) {
        String retval = null;
        if ( enabled ) {
            try {
                AgentKey key = startAgent(props);
                retval = key.toString();
            } catch ( Exception e ) {
                retval = lookupStrings[27] + e.toString();
                logger.error(retval, e);
            }
        } else {
            createInitialCustomStartAgent(createString(props));
            retval = lookupStrings[26];
        }
        return retval;
    }
    
    /**
     * Entries follow Properties hash order and are comma-joined. The casts require String keys and
     * values, otherwise ClassCastException.
     */
    protected String createString(Properties props) {
    	StringBuilder sb = new StringBuilder();
    	Set<Map.Entry<Object,Object>> entries = props.entrySet();
    	for ( Map.Entry<Object, Object> each : entries ) {
    		String k = (String)each.getKey();
    		String v = (String)each.getValue();
    		if ( sb.length() > 0 ) {
    			sb.append(',');
    		}
    		sb.append(k).append("").append(v);
    	}
    	return sb.toString();
    }
    
    /**
     * Builds the start properties from the individual values and starts a custom agent.
     */
    public String startCustomAgent(String agentDisplayName, String managedIP, 
    		String fakeInstallDir, String agentProperties, int numVarianceInAgents) {
    	// Each value is added only when non-empty, and the variance only when above zero.
    	Properties props = new Properties();
    	if ( agentDisplayName != null && agentDisplayName.length() > 0 ) {
    		props.setProperty(lookupStrings[34], agentDisplayName);
    	}
    	if ( managedIP != null && managedIP.length() > 0 ) {
    		props.setProperty(lookupStrings[35], managedIP);
    	}
    	if ( fakeInstallDir != null && fakeInstallDir.length() > 0 ) {
    		props.setProperty(lookupStrings[33], fakeInstallDir);
    	}
    	if ( agentProperties != null && agentProperties.length() > 0 ) {
    		props.setProperty(lookupStrings[32], agentProperties);
    	}
    	if ( numVarianceInAgents > 0 ) {
    		props.setProperty(lookupStrings[36], 
    				Integer.toString(numVarianceInAgents));
    	}
    	return startCustomAgent(props);
    	
    }
    public void setReplaceAgentConfigXMLFile(String replaceAgentConfigXMLFile) {
    	// When the environment already exists the file is copied again right away. Otherwise the
    	// new name is used when createEnvironment runs.
    	if ( ! replaceAgentConfigXMLFile.equals(replaceAgentConfigXMLFileName) ) {
    		replaceAgentConfigXMLFileName = replaceAgentConfigXMLFile;
    		if ( environmentCreated ) {
    			try {
					copyAgentConfigXMLFileToInstallDirectory();
				} catch (IOException e) {
					logger.error(e.toString(), e);
					
				}
    		}
    	}
    }
    public String getReplaceAgentConfigXMLFile() {
    	return replaceAgentConfigXMLFileName;
    }
    
    public void setCustomServiceDirectorySource(String customServiceDirSrc) {
    	// Objects.equals lets either side be null. The re-copy follows the same rule as the config
    	// file setter.
    	if ( ! Objects.equals(customServiceDirectorySource, customServiceDirSrc) ) {
    		customServiceDirectorySource = customServiceDirSrc;
    		if ( environmentCreated  ) {
    			try {
					copyCustomServiceDirectoryContents();
				} catch (IOException e) {
					logger.error(e.toString(), e);
				}
    		}
    	}
    }
    
    public String getCustomServiceDirectorySource() {
    	return customServiceDirectorySource;
    }
    
    public void setAgentConfigXMLFileSubstitution(
            String agentConfigXMLFileSubstitution) {
        // Read only when the config file is copied; setting it alone copies nothing.
        this.agentConfigXMLFileSubstitution = agentConfigXMLFileSubstitution;
    }
    public String getAgentConfigXMLFileSubstitution() {
        return agentConfigXMLFileSubstitution;
    }
	
	public void registerAgentXMLEditor(XmlEditor editor) {
    	if ( listOfXMLEditors == null ) {
    		listOfXMLEditors = new ArrayList<XmlEditor>();
    	}
    	// Duplicates are allowed, and each copy edits the line again.
    	listOfXMLEditors.add(editor);
    }
    
    public void deregisterAgentXMLEditor(XmlEditor editor) {
    	if ( listOfXMLEditors != null ) {
    		listOfXMLEditors.remove(editor);
    	}
    }

    /**
     * Start strings queued by configure or by a disabled startCustomAgent. They are cleared after
     * a full pass of startInitialCustomAgents.
     */
    private List<String> listOfInitialAgentStartProps;
    /**
     * Reads lines with the platform default encoding and passes each through every editor in
     * registration order, so editors A then B turn line L into B(A(L)). Each result is written
     * with default-charset bytes and byte 10, so every line ends in LF, including the last. The
     * whole file is buffered in memory. Closing the ByteArrayOutputStream does not stop
     * toByteArray from working.
     */
    private InputStream getEditedXMLInputStream(InputStream input) throws IOException {
		LineIterator lineItr = IOUtils.lineIterator(input, (String) null);
		ByteArrayOutputStream baos = null;
		try {
			baos = new ByteArrayOutputStream();
			while ( lineItr.hasNext() ) {
				String line = lineItr.nextLine();
				for ( XmlEditor eachEditor: listOfXMLEditors ) {
	    			line = eachEditor.edit(line);
	    		}
				baos.write(line.getBytes());
				baos.write(10);
			}
		} finally {
			if ( baos != null ) {
				baos.close();
			}
			// Closing the iterator also closes the stream it reads from.
			lineItr.close();
		}
		return new ByteArrayInputStream(baos.toByteArray());
    }
    
    protected void createInitialCustomStartAgent(String agentProps) {
    	if ( listOfInitialAgentStartProps == null ) {
    		listOfInitialAgentStartProps = new ArrayList<String>();
    	}
    	// Stored raw; it is parsed only in startInitialCustomAgents.
    	listOfInitialAgentStartProps.add(agentProps);
    }
    
    private void startInitialCustomAgents() throws Exception {
    	if ( listOfInitialAgentStartProps != null ) {
    		for ( String eachProps: listOfInitialAgentStartProps ) {
    			// A pair that does not split into exactly two parts throws. That skips the later
    			// queued strings and the reset below, so the whole list stays queued.
    			String [] namevals = eachProps.trim().split("");
    			Properties props = new Properties();
    			for ( String eachNameVal : namevals ) {
    				String [] splitVals = eachNameVal.trim().split("");
    				if ( splitVals.length == 2 ) {
    					props.setProperty(splitVals[0].trim(), splitVals[1].trim());
    				} else {
    		            throw new Exception(lookupStrings[0] + eachNameVal);
    				}
    			}
    			// startCustomAgent reports failures as a returned string, so one failed agent does
    			// not stop the loop.
    			startCustomAgent(props);
    		}
    	}
    	listOfInitialAgentStartProps = null;
    }

	public boolean isShouldShareClassesWithHostAgent() {
		return shouldShareClassesWithHostAgent;
	}

	public void setShouldShareClassesWithHostAgent(
			boolean shouldShareClassesWithHostAgent) {
		this.shouldShareClassesWithHostAgent = shouldShareClassesWithHostAgent;
	}
	
	
}
