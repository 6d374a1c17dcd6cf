package com.fenvetra.classpath.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;

public class StreamFactory {
	
	
	private StreamFactory(){
		
	}
	/**
	 * @param file
	 * @param append
	 * @return The constructed file output stream
	 * @throws FileNotFoundException
	 */
	public static FileOutputStream openFileStream(File file, boolean append) 
		throws FileNotFoundException{

		return new FileOutputStream(file, append);
	}
	
	/**
	 * Constructs a data sink
	 * 
	 * @return new instance.
	 */
	public static Sink newSink(){
		
		return new Sink();
	}

	public static PrintStream wrapPrintStream(OutputStream s) {
		return new PrintStream(s);
	}
	public static PrintStream wrapPrintStream(OutputStream s, boolean autoFlush) {
		return new PrintStream(s, autoFlush);
	}
}
