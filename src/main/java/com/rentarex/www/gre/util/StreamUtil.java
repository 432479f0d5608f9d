/*
 * Copies bytes between files and streams by turning each file into a stream and funnelling every
 * variant into copy(InputStream, OutputStream), which does the byte loop and then closes both
 * streams. Each copy method reports success as a boolean and prints exceptions instead of throwing
 * them. close shuts any number of Closeables and skips nulls, and delete removes a path only when
 * it exists.
 */
package com.rentarex.www.gre.util;

import android.text.TextUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * <p>
 *     stream的处理工具类
 * <p>
 * <p>
 *     支持如下几种方式
 * <p>
 * <p>
 * 复制：文件<--->文件、文件<--->流、流<--->流
 *
 */

public class StreamUtil {


    public static boolean copy(File source, OutputStream out) {
        // A missing source returns false before any stream is opened.
        if (!source.exists()) return false;
        FileInputStream in;
        try {
            in = new FileInputStream(source);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        // The output stream passed in is closed by the delegated copy, so the caller cannot reuse
        // it.
        return copy(in, out);
    }

    public static boolean copy(File source, File target) {
        if (!source.exists()) return false;
        FileInputStream in;
        try {
            in = new FileInputStream(source);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        return copy(in, target);
    }

    public static boolean copy(InputStream in, File target) {
        if (!target.exists()) {
            //检查目标文件是否可以创建
            File parentFile = target.getParentFile();
            // Missing parent directories are created; a failure from mkdirs aborts with false.
            if (!parentFile.exists()) {
                if (!parentFile.mkdirs()) return false;
            }
            try {
                if (!target.createNewFile()) return false;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }

        FileOutputStream out;
        try {
            // Opens the file in overwrite mode, so the previous contents of an existing target are
            // replaced.
            out = new FileOutputStream(target);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        return copy(in, out);
    }


    public static boolean copy(InputStream in, OutputStream out) {
        try {

            // Copies in 1024-byte chunks. The loop ends when read returns -1 at end of stream.
            byte[] buffer = new byte[1024];
            int read;
            // 读取数据并写到目标输出流当中
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            // true only after the whole stream has been written without an IOException.
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed whether or not the copy succeeded, so every copy overload
            // hands ownership of its streams to this method.
            close(in);
            close(out);
        }
        return false;
    }


    /**
     * 关闭流
     *
     * @param closeable 不定长参数的Closeable（在流复制中会关闭流传进来的）
     */
    public static void close(Closeable... closeable) {
        // A null varargs array, as from close((Closeable[]) null), is ignored.
        if (closeable == null) {
            return;
        }
        for (Closeable c : closeable) {
            if (c == null) {
                continue;
            }
            try {
                c.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean delete(String path){
       if(TextUtils.isEmpty(path)){
           return false;
       }
        File f  = new File(path);
      // Returns false for a missing file or a failed delete. The short-circuit skips delete when
      // the path does not exist.
      return f.exists()&&f.delete();
    }

}
