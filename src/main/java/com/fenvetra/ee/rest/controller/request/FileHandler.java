package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.util.spi.SpiNode;

import java.io.File;

public interface FileHandler {
	/**
	 * Process the file content
	 * @param file
	 */
	void processFile(File file);

	SpiNode getSpiNode();
}
