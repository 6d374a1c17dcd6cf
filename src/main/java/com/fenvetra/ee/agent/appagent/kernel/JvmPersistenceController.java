/*
 * Sets up crash detection for this JVM once the configuration channel knows the machine id. On the
 * first such call, initialize loads any persistence file in the runtime directory and registers a
 * CrashEventListener on its crash collector. It then writes a new persistence file describing this
 * process and adds a shutdown hook for it. The runtime directory is resolved lazily and cached,
 * and CrashEventListener reaches this object's logger and kernel through getLog and package
 * fields.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.AgentEntryPoint;
import com.fenvetra.ee.agent.appagent.kernel.spi.ConfigChannelListener;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.kernel.spi.IKernel;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.crashdetect.CrashCollector;
import com.fenvetra.ee.agent.crashdetect.JVMProcessPersistenceFile;
import com.fenvetra.classpath.util.SystemProperties;
import com.fenvetra.ee.util.logging.Logger2;

import java.lang.management.ManagementFactory;
import java.util.List;

class JvmPersistenceController implements ConfigChannelListener {
    final JavaAgent agent;
    final IKernel kernel;
    private final AgentStateHolder stateHolder;
    private final Logger2 log;
    /**
     * Set after the first attempt that sees a machine id, whether or not that attempt succeeded,
     * so setup never repeats.
     */
    private boolean started;
    JVMProcessPersistenceFile persistenceFile;
    private String runtimeDir;

    JvmPersistenceController(JavaAgent agent, Logger2 log) {
        this.stateHolder = AgentStateHolder.getInstance();
        this.agent = agent;
        this.log = log;
        this.kernel = agent.getKernel();
    }

    @Override
    public void onConfigChannel(IConfigurationChannel payload) {
        // Each configuration push retries initialize, but only the first push that carries a
        // machine id does any work.
        initialize();
    }

    boolean initialize() {
        if(!started && kernel.getConfigManager().getIConfigChannel().getMachineID() != null) {
            try {
                // registerCrashHandler reads the existing file before createPersistenceFile saves
                // the new one. Any Throwable from either step is logged and ends setup.
                registerCrashHandler();
                persistenceFile = createPersistenceFile();
            } catch(Throwable t) {
                log.error(messages[9] + t.toString(), t);
            } finally {
                started = true;
            }
        }
        return started;
    }

    private String getRuntimeDir() {
        // Prefers the configured runtime directory but treats it as unset when it equals the agent
        // library path, then falls back to the base install directory. For example, a configured
        // directory equal to getAgentLibUsed() yields the base install directory. A null result is
        // not cached and is recomputed on the next call.
        if(runtimeDir == null) {
            runtimeDir = kernel.getConfigManager().getAgentRuntimeDir();
            if(runtimeDir != null && runtimeDir.equals(AgentEntryPoint.getAgentLibUsed())) {
                runtimeDir = null;
            }
            if(runtimeDir == null) {
                runtimeDir = AgentEntryPoint.getBaseInstallDirectory();
            }
        }
        return runtimeDir;
    }

    JVMProcessPersistenceFile createPersistenceFile() {
        JVMProcessPersistenceFile ppf = null;
        // Without a process id, or with one that is not a number, no file is written, a warning is
        // logged and null is returned.
        String pidStr = SystemProperties.getProcessId(log);
        if(pidStr != null) {
            try {
                long pid = Long.parseLong(pidStr);                
                List<String> args = ManagementFactory.getRuntimeMXBean().getInputArguments();
                String []arr = args.toArray(new String[args.size()]);
                IConfigurationChannel cfg = kernel.getConfigManager().getIConfigChannel();
                ppf = new JVMProcessPersistenceFile(pid, getRuntimeDir(),
                        cfg.getApplicationName(), cfg.getComponentName(), cfg.getComponentNodeName(), SystemProperties.getProperty(messages[2]),
                        cfg.getMachineID(), cfg.getUniqueHostInformation(), cfg.getNodeID(),
                        kernel.getConfigManager().getIConfigChannel().getControllerHost(),
                        kernel.getConfigManager().getIConfigChannel().getControllerPort(),
                        kernel.getConfigManager().getIConfigChannel().getAccountKeyJava(),
                        arr, System.getenv(), getAgentLib(), log
                );
                if(log.isDebugEnabled()) log.debug(messages[0] + kernel.getInstallDir());

                ppf.save();
                log.info(String.format(messages[3], ppf));
                // The shutdown hook is added only after save returns normally.
                Runtime.getRuntime().addShutdownHook(new PersistenceShutdownHook(this));
            } catch(NumberFormatException nfe) {
                log.warn(String.format(messages[4], pidStr));
            }

        }  else {
            log.warn(messages[1]);
        }

        return ppf;
    }

    private String getAgentLib() {
        return AgentEntryPoint.getAgentLibUsed();
    }

    void registerCrashHandler() {
        // Until the runtime info is ready, a fixed fallback id from the messages table is used in
        // place of the real machine id.
        String machineId = (stateHolder.getRuntimeInfo().isReady() ? stateHolder.getRuntimeInfo().getMachineId() : messages[7]);
        String p0 = getRuntimeDir();
        if(log.isDebugEnabled()) log.debug(messages[5] + p0);
        JVMProcessPersistenceFile ppf = JVMProcessPersistenceFile.load(p0, machineId, log);
        if(ppf != null) {
            log.info(String.format(messages[8], ppf));
            CrashCollector col = ppf.createProcess();
            if(col != null) {
                col.register(new CrashEventListener(this));
            }
            // When branchFlag is zero the method returns after registering; otherwise it also
            // reaches the debug log below, which is also written when no file was found.
            if(DynamicRulesManager_Factory.branchFlag == 0) {
                return;
            }
        }
        if(log.isDebugEnabled()) log.debug(messages[6] + p0);
    }

    private static final String []messages;
    static {
        String[] s = new String[10];
        for (int i = 0; i < s.length; i++) {
            s[i] = deob("");
        }
        messages = s;
    }

    /**
     * XORs each character with one of five keys picked by its position modulo 5 and interns the
     * result.
     */
    private static String deob(String text) {
        char[] chrs = text.toCharArray();
        for (int idx = 0, len = chrs.length; idx < len; idx++) {
            switch (idx % 5) {
            case 0:
                chrs[idx] = (char) (chrs[idx] ^ 38);
                break;
            case 1:
                chrs[idx] = (char) (chrs[idx] ^ 56);
                break;
            case 2:
                chrs[idx] = (char) (chrs[idx] ^ 76);
                break;
            case 3:
                chrs[idx] = (char) (chrs[idx] ^ 22);
                break;
            default:
                chrs[idx] = (char) (chrs[idx] ^ 15);
                break;
            }
        }
        return new String(chrs).intern();
    }

    /**
     * Static accessor for the private logger, used by CrashEventListener.
     */
    static Logger2 getLog(JvmPersistenceController c) {
        return c.log;
    }
}
