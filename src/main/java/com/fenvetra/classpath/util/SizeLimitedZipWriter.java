/*
 * Writes files into one zip archive under a byte budget and keeps a text report of what went in,
 * which finishArchive adds as the last entry before closing the stream. The constructor opens the
 * stream; addFiles, addFilesFromList, addEntries, writeSection and writeDatedSection then add
 * entries through the shared copy buffer, and finishArchive must come last. Sections group files
 * by a name part or by last-modified date and write groups in descending key order against one
 * budget per section. A file that exceeds the remaining budget contributes only its tail, and
 * overflowed records that this happened.
 */
package com.fenvetra.classpath.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import com.fenvetra.ee.util.logging.Logger2;
import org.apache.commons.io.IOUtils;

public class SizeLimitedZipWriter implements ArchiveWriter {

    public String getPath() {
        return path;
    }

    private String path;

    /**
     * Copy buffer of 8 KiB, allocated in openZip and reused by every entry write.
     */
    private byte[] buffer;

    public StringBuilder getReport() {
        return report;
    }

    private StringBuilder report;

    /**
     * Set once any file did not fit whole; never cleared.
     */
    private boolean overflowed = false;

    private ReverseOrderComparator comparator = new ReverseOrderComparator();

    private ZipOutputStream zipOut;

    public SizeLimitedZipWriter(String path, StringBuilder report, Logger2 logger) {
        this.path = path;
        this.report = report;
        this.logger = logger;
        openZip();
    }

    public boolean isOverflowed() {
        return overflowed;
    }

    private Logger2 logger;

    private static final String[] messages = decode(
    		new String[] {
    			/* 0 */ "",
    			/* 1 */ "",
    			/* 2 */ "",
    			/* 3 */ "",
    			/* 4 */ "",
    			/* 5 */ "",
    			/* 6 */ "",
    			/* 7 */ "",
    			/* 8 */ "",
    			/* 9 */ "",
    			/* 10 */ "",
    			/* 11 */ "",
    			/* 12 */ "",
    			/* 13 */ "",
    			/* 14 */ "",
    			/* 15 */ "",
    			/* 16 */ "",
    			/* 17 */ "",
    			/* 18 */ "",
    			/* 19 */ "",
    			/* 20 */ "",
    			/* 21 */ "",
    			/* 22 */ "",
    			/* 23 */ "",
    			/* 24 */ "",
    			/* 25 */ "",
    			/* 26 */ ""
    		});

    // The texts are stored XOR-masked and unmasked once when the class loads.
    private static String[] decode(String[] encoded) {
        String[] decoded = new String[encoded.length];
        for (int n = 0; n < encoded.length; n++) {
            char[] chars = encoded[n].toCharArray();
            for (int i = 0; i < chars.length; i++) {
                int key;
                switch (i % 5) {
                    case 0:
                        key = 82;
                        break;
                    case 1:
                        key = 78;
                        break;
                    case 2:
                        key = 6;
                        break;
                    case 3:
                        key = 22;
                        break;
                    default:
                        key = 24;
                        break;
                }
                chars[i] = (char) (chars[i] ^ key);
            }
            decoded[n] = new String(chars).intern();
        }
        return decoded;
    }


    /**
     * Failures are logged rather than thrown, so construction completes even if the archive file
     * cannot be created.
     */
    private void openZip() {
        try {
            buffer = new byte[8*1024];
            zipOut = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(path)));
        } catch (Throwable e) {
            logger.error(messages[0],e);
        }
    }

    @Override
    public List<String> addFilesFromList(List<String> list) {
        if (list != null && list.size() > 0) {
            // A list goes in as one group with a fixed budget of 5 MiB (5242880 bytes).
            return addFiles(list.toArray(new String[list.size()]),5*1024*1024);
        } else {
            return null;
        }
    }

    /**
     * Nonexistent paths are returned, null when there are none or the input is empty; null entries
     * are ignored. Each call starts a fresh budget at 0.
     */
    @Override
    public List<String> addFiles(String[] paths, int maxSize) {
        List<String> skipped = null;
        if (paths == null || paths.length == 0) {
            return null;
        }
        TreeMap<String, File> files = new TreeMap<String, File>();
        Set<String> includedKeys = new LinkedHashSet<String>();
        for (String path : paths) {
            if (path == null) {
                continue;
            }
            File f = new File(path);
            if (!f.exists()) {
                if (skipped == null) {
                    skipped = new ArrayList<String>();
                }
                skipped.add(path);
            } else {
                String key = f.getName();
                // Duplicate file names get digits appended cumulatively: a second a.log becomes
                // a.log0, and a third tries a.log0 and then becomes a.log01.
                for (int j = 0; j < 100; j++) {
                    if (!includedKeys.contains(key)) {
                        break;
                    }
                    key += "" + j;
                }
                files.put(key, f);
                includedKeys.add(key);
            }
        }
        writeGroup(maxSize, 0, files);
        return skipped;
    }
    /**
     * Writes each file whole under the entry name mapped to it, with no budget check, and reports
     * its name and length. Any failure stops the loop and is rethrown unchecked.
     */
    public void addEntries(Map<File, String> entries){
    	FileInputStream in = null;
    	BufferedInputStream bis = null;

        try{
            for (Map.Entry<File, String> entry : entries.entrySet()) {
            	File file = entry.getKey();
            	String logFileName = file.getName();
                report.append(String.format(messages[20], logFileName, file.length()));
                report.append(NEW_LINE);
                in = new FileInputStream(file);
                bis = new BufferedInputStream(in, 8 * 1024);
            	java.util.zip.ZipEntry zipEntry = new java.util.zip.ZipEntry(entry.getValue());
                zipOut.putNextEntry(zipEntry);
                int i;

                while ((i = bis.read(buffer, 0, 8 * 1024)) != -1) {
                    zipOut.write(buffer, 0, i);
                }
                zipOut.flush();
                zipOut.closeEntry();
                // Streams are closed per entry; the finally block covers the entry that was open
                // when a failure occurred.
                closeQuietly(in);
                closeQuietly(bis);
            }
        } catch (Throwable ex) {
            throw new RuntimeException(ex);
        } finally {
            if (bis != null) {
                closeQuietly(bis);
            }
            if (in != null) {
                closeQuietly(in);
            }
        }    	
    }

    
    /**
     * Close failures are only logged, and only when debug logging is on.
     */
    private void closeQuietly(java.io.Closeable closeable)
    {
    	try
		{
			closeable.close();
		}
		catch (IOException e)
		{
			if(logger.isDebugEnabled()){
				logger.debug(messages[9], e);
			}
		}        	
    }
    
    /**
     * With no files, a four-line notice naming the section goes to the report and nothing is
     * archived.
     */
    @Override
    public void writeSection(File[] folderContents, int maxSize, String name) {
        if (folderContents == null || folderContents.length <= 0) {
            report.append(messages[5]).append(NEW_LINE);
            report.append(name).append(NEW_LINE);
            report.append(messages[3]).append("").append(NEW_LINE);
            report.append(messages[6]).append(NEW_LINE);
            return;
        }

        report.append(messages[1]).append(NEW_LINE);
        report.append(name).append(messages[8]).append(NEW_LINE);
        report.append(messages[2]).append(folderContents.length).append(NEW_LINE);
        report.append(messages[4]).append(NEW_LINE);

        TreeMap<String, TreeMap<String, File>> groups;
        groups = new TreeMap<String, TreeMap<String, File>>(comparator);

        // Files whose name gives no group key are dropped here and never written.
        for( File f: folderContents ) {
            groupByPrefix(f, groups, f.getName(), name);
        }
        report.append(messages[7]).append(NEW_LINE);
        writeGroups(groups, maxSize);
    }

    /**
     * Groups files by their last-modified time formatted with formatter; the outer map runs in
     * descending order, so with a pattern such as yyyy-MM-dd the newest day is written first and
     * gets first claim on the budget.
     */
    @Override
    public void writeDatedSection(File[] folderContents, int maxSize, String name, SimpleDateFormat formatter) {
        if (folderContents == null || folderContents.length <= 0) {
            report.append(messages[16]).append(NEW_LINE);
            report.append(name).append(NEW_LINE);
            report.append(messages[17]).append("").append(NEW_LINE);
            report.append(messages[15]).append(NEW_LINE);
            return;
        }

        report.append(messages[18]).append(NEW_LINE);
        report.append(name).append(messages[13]).append(NEW_LINE);
        report.append(messages[12]).append(folderContents.length).append(NEW_LINE);
        report.append(messages[14]).append(NEW_LINE);

        TreeMap<String, TreeMap<String, File>> dates;
        dates = new TreeMap<String, TreeMap<String, File>>(comparator);


        for( File f: folderContents ) {
            groupByDate(f, dates, formatter);
        }

        report.append(messages[19]).append(NEW_LINE);
        writeGroups(dates, maxSize);
    }


    private void groupByPrefix(File file, Map<String, TreeMap<String, File>> groups, String name, String prefix) {
        // The key is the text after the prefix and one more character, up to the index found from
        // there; when indexOf returns -1 the file is skipped.
        int p = name.indexOf("", prefix.length() + 1);
        if (p==-1) return;
        String group = name.substring(prefix.length() + 1, p);
        TreeMap<String, File> g = groups.get(group);
        if( g == null ) {
            // Inner maps here also sort in descending name order, unlike those of groupByDate.
            g = new TreeMap<String, File>(comparator);
            groups.put(group, g);
        }
        g.put(file.getName(), file);
    }

    private void groupByDate(File file, Map<String, TreeMap<String, File>> groups, SimpleDateFormat formatter) {
        String date = formatter.format(new Date(file.lastModified()));
        TreeMap<String, File> g = groups.get(date);
        if( g == null ) {
            g = new TreeMap<String, File>();
            groups.put(date, g);
        }
        g.put(file.getName(), file);
    }

    /**
     * usedSize is threaded through every group, so all groups of one section share a single
     * maxSize budget.
     */
    private void writeGroups(Map<String, TreeMap<String, File>> groups, int maxSize) {
        long usedSize = 0;

        for( String n: groups.keySet() ) {
            usedSize = writeGroup(maxSize, usedSize, groups.get(n));

        }
        report.append(messages[21]).append(NEW_LINE);
    }

    /**
     * Returns the budget used after g; g loses its last key, which is written first, and the rest
     * follow in the map's order. For a natural-order map with a, b, c that gives c, a, b; in a
     * descending map the naturally smallest name leads.
     */
    private long writeGroup(int maxSize, long usedSize, TreeMap<String, File> g) {
        if( g.isEmpty() ) return usedSize;
        String entryName = g.lastKey();
        File file = g.remove(entryName);
        Iterator<String> iterator = g.keySet().iterator();
        FileInputStream in = null;
        BufferedInputStream bis = null;

        RandomAccessFile raf = null;
        do {
            try {

                // A file that fits whole is copied and its length charged to the budget.
                if (file.length() + usedSize <= maxSize) {
                    usedSize += file.length();
                    in = new FileInputStream(file);
                    bis = new BufferedInputStream(in, 8 * 1024);
                    ZipEntry entry = new ZipEntry(entryName);
                    zipOut.putNextEntry(entry);
                    int i;

                    while ((i = bis.read(buffer, 0, 8 * 1024)) != -1) {
                        zipOut.write(buffer, 0, i);
                    }

                    zipOut.flush();
                    zipOut.closeEntry();
                    report.append(String.format(messages[24], file.getName(), file.length()));
                    report.append(NEW_LINE);
                } else {
                    overflowed = true;
                    // Only the last spaceLeft bytes are kept: with maxSize 100, usedSize 70 and a
                    // 50-byte file, reading starts at offset 20, 30 bytes follow a header, and
                    // usedSize becomes 100. The header bytes are not charged.
                    long spaceLeft = maxSize - usedSize;
                    if( spaceLeft > 0 ) {
                        usedSize += spaceLeft;

                        raf = new RandomAccessFile(file, "");
                        raf.seek(raf.length() - spaceLeft);
                        ZipEntry entry = new ZipEntry(entryName);
                        zipOut.putNextEntry(entry);

                        StringBuilder msgBytes = new StringBuilder();
                        msgBytes.append(String.format(messages[22], spaceLeft, raf.length()));
                        zipOut.write(msgBytes.toString().getBytes());
                        zipOut.write(NEW_LINE.getBytes());
                        zipOut.write(messages[26].getBytes());
                        zipOut.write(NEW_LINE.getBytes());
                        zipOut.flush();

                        int i;
                        while ((i = raf.read(buffer, 0, 8 * 1024)) != -1) {
                            zipOut.write(buffer, 0, i);
                        }
                        zipOut.flush();
                        zipOut.closeEntry();
                        report.append(String.format(messages[23], file.getName(), file.length()));
                        report.append(NEW_LINE);

                    } else {
                        // Once the budget is spent, later files are only named in the report; only
                        // an empty file still passes the fits-whole test above.
                        report.append(messages[25]).append(file.getName()).append(NEW_LINE);
                    }
                }
            } catch (Exception e) {
                // Any failure aborts the rest of the group and reaches the caller unchecked.
                throw new RuntimeException(e);
            } finally {
                IOUtils.closeQuietly(bis);
                IOUtils.closeQuietly(in);
                try {
                    if (raf != null) {
                        raf.close();
                        raf = null;
                    }
                } catch (IOException e) {
                    //ignore
                }

            }
            // Keys come from an iterator made after the removal, so the first file is not
            // repeated.
            if (iterator.hasNext()) {
                entryName = iterator.next();
                file = g.get(entryName);
            } else {
                file = null;
            }
        } while (file != null);

        return usedSize;
    }

    /**
     * Closes the stream, so no entries can be added afterwards; the report is encoded with the
     * platform default charset and an IOException is only printed.
     */
    @Override
    public void finishArchive() {
        ZipEntry report = new ZipEntry(messages[10]);
        try {
            zipOut.putNextEntry(report);
            zipOut.write(this.report.toString().getBytes());
            zipOut.write(NEW_LINE.getBytes());
            zipOut.write(messages[11].getBytes());
            zipOut.write(NEW_LINE.getBytes());
            zipOut.flush();
            zipOut.finish();
            zipOut.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reverses natural String order; both section maps and prefix groups use it.
     */
    private class ReverseOrderComparator implements Comparator<String> {
        @Override
        public int compare(String s, String s1) {
            return s1.compareTo(s);
        }


    }
}
