/*
 * Extracts a zip archive into a directory and tests text for Chinese characters. unzip walks
 * entries in order, creating directories and streaming file entries through writeStream. It stops
 * with an IOException at the first entry whose resolved path lies outside the target folder.
 */
package app.dict.local;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils
{
	public static void unzip(String zipFile, String filePath)
			throws IOException
	{
		ZipInputStream zipInStream = null;
		ZipEntry entry;
		File dir = new File(filePath);
		// mkdir creates only the last directory level, so a missing parent makes this throw.
		if (!dir.exists() && !dir.mkdir())
		{
			throw new IOException("cannot make unzip folder!");
		}
		String basePath = dir.getCanonicalPath();
		// The trailing separator makes the prefix test exact, so a sibling such as /out2 does not
		// pass for /out.
		if (!basePath.endsWith(File.separator))
		{
			basePath += File.separator;
		}
		zipInStream = new ZipInputStream(
				new FileInputStream(zipFile));
		try
		{
		while (null != (entry = zipInStream.getNextEntry()))
		{
			String fullFileName = filePath + (filePath.endsWith(File.separator)?"":File.separator) + entry.getName();
			// Canonical paths resolve ".." segments, so an entry named ../x fails this check.
			if (!new File(fullFileName).getCanonicalPath().startsWith(basePath))
			{
				zipInStream.close();
				throw new IOException("zip entry is outside of the unzip folder: " + entry.getName());
			}
			if (!entry.isDirectory())
			{
				writeStream(zipInStream, fullFileName);
			}else {
				File tempdir = new File(fullFileName);
				if(!tempdir.isDirectory() && !tempdir.mkdir()) {
					throw new IOException("cannot make unzip folder!");
				}
			}
			zipInStream.closeEntry();
		}
		}
		finally
		{
			zipInStream.close();
		}
	}

	private static void writeStream(ZipInputStream zipInputStream, String fullName)
			throws IOException
	{
		BufferedOutputStream bos = new BufferedOutputStream(
				new FileOutputStream(fullName));
		try
		{
		// Copies in 4096-byte chunks; read returns -1 at the end of the current entry, not of the
		// whole archive.
		byte read[] = new byte[1024 * 4];
		int count;
		while ((count = zipInputStream.read(read)) != -1)
		{
			bos.write(read, 0, count);
		}
		}
		finally
		{
			bos.close();
		}
	}

	/**
	 * 判断是否包含中文字符
     */
	public static boolean containsChinese(String word)
	{
		String chinese = "[\\u4e00-\\u9fa5]";
		Pattern pattern = Pattern.compile(chinese);
		Matcher matcher = pattern.matcher(word);
		if (matcher.find())
		{
			return true;
		}
		return false;
	}
}
