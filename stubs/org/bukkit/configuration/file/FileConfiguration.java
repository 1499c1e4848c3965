/** Stands in for Bukkit's FileConfiguration, with its options: here only a header, saved as comment lines. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class FileConfiguration {
	String header;

	public FileConfiguration options() { return this; }
	public void header(String header) { this.header = header; }
	public void copyDefaults(boolean copyDefaults) {}

	/**
	 * Writes the header only; no values are saved here.
	 */
	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), ("# " + header.replace("\n", "\n# ") + "\n").getBytes(StandardCharsets.UTF_8));
	}
}
