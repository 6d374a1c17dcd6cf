/*
 * Downloads a named artifact from a controller and, when asked, unpacks it into an install
 * directory and overlays selected files from a local source directory. download sends a request
 * built from the controller host, port and path in AgentSettings and writes the response body to
 * an archive file in the VersionInfo download directory. It then calls unpack, which extracts the
 * archive and runs copyMatchingFiles. That step walks each FileRule's subdirectory recursively and
 * copies plain files whose names match the rule's regular expressions. The strings and rules
 * tables are filled once, when the class loads.
 */
package com.fenvetra.ee.agent;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.crashdetect.AgentSettings;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.rest.controller.request.ControllerRequest;
import com.fenvetra.classpath.util.StreamCopier;
import com.fenvetra.ee.util.httpclient.HttpResponse;
import com.fenvetra.ee.util.spi.PropertySource;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.version.VersionInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ResourceInstaller {
    private final String artifactName;
    private final String installDir;
    private final boolean extract;
    private final AgentSettings settings;
    private final VersionInfo versionInfo;
    private final Logger2 log;
    private final File downloadDir;

    /**
     * Stores its arguments, and increments the shared installCount when flowToggle is set.
     */
    public ResourceInstaller(String artifactName, boolean extract, String installDir,
        AgentSettings settings, VersionInfo versionInfo, Logger2 log) {
        int count = DynamicRulesManager_Factory.installCount;
        this.artifactName = artifactName;
        this.extract = extract;
        this.downloadDir = versionInfo.getDownloadDirectory();
        this.installDir = installDir;
        this.settings = settings;
        this.versionInfo = versionInfo;
        this.log = log;
        if (DynamicRulesManager_Factory.flowToggle) {
            count++;
            DynamicRulesManager_Factory.installCount = count;
        }
    }

    /**
     * installCount is read once at entry, and that value decides below whether a failed request
     * stops the download.
     */
    public void download() throws IOException {
        int count = DynamicRulesManager_Factory.installCount;
        String controller = settings.getControllerHost();
        int port = settings.getControllerPort();
        String path = settings.getControllerPath();
        List<NameValuePair> pairs = new ArrayList<NameValuePair>();
        // The request carries two name/value pairs from the string table, the second naming the
        // artifact.
        pairs.add(new NameValuePair(strings[0], strings[2]));
        pairs.add(new NameValuePair(strings[1], artifactName));
        ControllerRequest request = new ControllerRequest(controller, port, path, log, pairs);
        PropertySource response = request.execute();
        // On an error or failure status, the status is logged. With installCount zero the method
        // then returns without touching disk; otherwise it flips flowToggle and goes on to write
        // the body.
        if (response.isError() || response.isFailed()) {
            String err = String.format(strings[3], response.getStatus());
            log.error(err);
            if (count == 0) {
                return;
            }
            DynamicRulesManager_Factory.flowToggle = !DynamicRulesManager_Factory.flowToggle;
        }
        downloadDir.mkdirs();
        // An existing archive with the same name is overwritten by the FileOutputStream.
        File file = new File(downloadDir, VersionInfo.getArchiveFileName(artifactName));
        FileOutputStream stream = new FileOutputStream(file);
        // Requires the PropertySource returned by execute to be an HttpResponse, or the cast
        // throws ClassCastException.
        InputStream contentStream = ((HttpResponse)response).getInputStream();
        StreamCopier.copyAvailable(contentStream, stream);
        contentStream.close();
        stream.close();
        // Formatted with the artifact name and the archive file; when extract is set, the unpack
        // message is appended on a new line.
        String outMsg = String.format(strings[4], artifactName, file);
        if(extract) {
            String extractMsg = unpack(file);
            if(extractMsg != null) {
                outMsg = outMsg + "\n" + extractMsg;
            }
        }
        log.info(outMsg);
    }

    /**
     * Never throws. Any exception from extraction or copying is logged with its stack trace and
     * returned as the message, so download still logs its info line.
     */
    private String unpack(File file) {
        try {
            // Unpacks into a subdirectory of installDir named by a fixed prefix from the string
            // table followed by the artifact name.
            File unpackDir = new File(new File(installDir), strings[7] + artifactName);
            unpackDir.mkdirs();
            versionInfo.extractArchive(file, unpackDir, true);
            // Runs after extraction, so copied source files replace extracted files at the same
            // path.
            copyMatchingFiles(unpackDir);
            return String.format(strings[5], artifactName, installDir);
        } catch (Exception ex) {
        	String msg = String.format(strings[6], ex, artifactName, installDir);
            log.error(msg , ex);
            return msg;
        }
    }

    public String getArtifactName() {
        return artifactName;
    }



    /**
     * Nothing is copied when no source directory is configured. Each rule maps sourceDir/dirName
     * onto dir/dirName, and a nonzero installCount stops after the first rule.
     */
    private void copyMatchingFiles(File dir) throws IOException {
        int count = DynamicRulesManager_Factory.installCount;
        String sourceDir = settings.getSourceDir();
        if(sourceDir != null) {
            File sourceDirFile = new File(sourceDir);
            for(FileRule rule : rules) {
                copyMatchingDir(rule, new File(sourceDirFile, rule.dirName),  new File(dir, rule.dirName));
                if(count != 0) {
                    break;
                }
            }
        }
    }

    /**
     * sourceDir must be an existing directory, because listFiles returns null otherwise and the
     * result is iterated directly. With installCount zero, each plain file is tested against the
     * rule's patterns in order and copied on the first match. Each subdirectory is walked
     * recursively into the same relative path under targetDir.
     */
    private void copyMatchingDir(FileRule rule, File sourceDir, File targetDir) throws IOException {
        int count = DynamicRulesManager_Factory.installCount;
        File[] files = sourceDir.listFiles();
        for(File file : files) {
            boolean directory = file.isDirectory();
            if(!directory) {
                for(String pattern : rule.patterns) {
                    // String.matches needs the whole name to match, so the pattern .*\.jar accepts
                    // a.jar but not a.jar.bak.
                    if(file.getName().matches(pattern)) {
                        File targetFile = new File(targetDir, file.getName());
                        // Target directories are created only when a file is copied into them, so
                        // source subtrees without matches leave nothing behind.
                        targetFile.getParentFile().mkdirs();
                        copyFile(file, targetFile);
                        break;
                    }
                    if(count != 0) {
                        break;
                    }
                }
            }
            if(directory || count != 0) {
                copyMatchingDir(rule, file, new File(targetDir, file.getName())) ;
            }
            if(count != 0) {
                break;
            }
        }
    }

    /**
     * Built in the static initializer: one rule for a directory with eight name patterns and one
     * for a directory with a single pattern.
     */
    private static final FileRule[] rules;

    /**
     * Replaces any existing target file, and closes both streams in the finally block whether or
     * not the copy succeeds.
     */
    private void copyFile(File source, File target) throws IOException {
        FileInputStream fis = new FileInputStream(source);
        FileOutputStream fos = new FileOutputStream(target);
        try {
            StreamCopier.copyAvailable(fis, fos);
        }finally {
            fis.close();
            fos.close();
        }

    }

    /**
     * Nineteen decoded entries. Indices 0 to 7 feed the request pairs, the message formats and the
     * unpack prefix, and 8 to 18 feed the rule directories and patterns.
     */
    private static final String[] strings;

    // Decodes the string table and builds the copy rules from it.
    static {
        String[] ss = new String[19];
        int n = -1;
        String s1 = "";
        int i = 0;
label0:
        do
        {
            String s2 = s1;
            // Each pass XOR-decodes one literal with five keys that cycle by position modulo 5,
            // then interns it and stores it in ss[i].
            char ac[] = s2.toCharArray();
            int j = ac.length;
            for(int k = 0; j > k; k++)
            {
                char c = ac[k];
                char c1;
                switch(k % 5)
                {
                case 0: // '\0'
                    c1 = '#';
                    break;

                case 1: // '\001'
                    c1 = '\033';
                    break;

                case 2: // '\002'
                    c1 = 't';
                    break;

                case 3: // '\003'
                    c1 = '\001';
                    break;

                default:
                    c1 = 'p';
                    break;
                }
                ac[k] = (char)(c ^ c1);
            }

            String s3 = (new String(ac)).intern();
            // n works as a step counter. Starting at -1 it takes the default branch, which fills
            // ss[0], and each later case fills the next index and advances i and n by one, so case
            // 17 fills ss[18].
            switch(n)
            {
            default:
                ss[i] = s3;
                i = 1;
                s1 = "";
                n = 0;
                break;

            case 0: // '\0'
                ss[i] = s3;
                i = 2;
                s1 = "";
                n = 1;
                break;

            case 1: // '\001'
                ss[i] = s3;
                i = 3;
                s1 = "";
                n = 2;
                break;

            case 2: // '\002'
                ss[i] = s3;
                i = 4;
                s1 = "";
                n = 3;
                break;

            case 3: // '\003'
                ss[i] = s3;
                i = 5;
                s1 = "";
                n = 4;
                break;

            case 4: // '\004'
                ss[i] = s3;
                i = 6;
                s1 = "";
                n = 5;
                break;

            case 5: // '\005'
                ss[i] = s3;
                i = 7;
                s1 = "";
                n = 6;
                break;

            case 6: // '\006'
                ss[i] = s3;
                i = 8;
                s1 = "";
                n = 7;
                break;

            case 7: // '\007'
                ss[i] = s3;
                i = 9;
                s1 = "";
                n = 8;
                break;

            case 8: // '\b'
                ss[i] = s3;
                i = 10;
                s1 = "";
                n = 9;
                break;

            case 9: // '\t'
                ss[i] = s3;
                i = 11;
                s1 = "";
                n = 10;
                break;

            case 10: // '\n'
                ss[i] = s3;
                i = 12;
                s1 = "";
                n = 11;
                break;

            case 11: // '\013'
                ss[i] = s3;
                i = 13;
                s1 = "";
                n = 12;
                break;

            case 12: // '\f'
                ss[i] = s3;
                i = 14;
                s1 = "";
                n = 13;
                break;

            case 13: // '\r'
                ss[i] = s3;
                i = 15;
                s1 = "";
                n = 14;
                break;

            case 14: // '\016'
                ss[i] = s3;
                i = 16;
                s1 = "";
                n = 15;
                break;

            case 15: // '\017'
                ss[i] = s3;
                i = 17;
                s1 = "";
                n = 16;
                break;

            case 16: // '\020'
                ss[i] = s3;
                i = 18;
                s1 = "";
                n = 17;
                break;

            case 17: // '\021'
                ss[i] = s3;
                // strings is published and rules built from entries 8 to 18 only after the last
                // entry is stored, and the labelled break ends the otherwise endless loop.
                strings = ss;
                rules = (new FileRule[] {
                    new FileRule(ss[14], new String[] {
                        ss[8], ss[13], ss[12], ss[17], ss[16], ss[18], ss[9], ss[10]
                    }), new FileRule(ss[15], new String[] {
                        ss[11]
                    })
                });
                break label0;
            }
        } while(true);
    }
}
