// Replacement for AndroidVideoCache's caching proxy (com.danikula.videocache.HttpProxyCacheServer). Instead of a local
// HTTP proxy it keeps a file cache: getProxyUrl() returns the cached file's path once the media has been fetched, and
// otherwise returns the original URL and fetches the media into the cache in the background for next time.
package com.danikula.videocache;

import android.content.Context;

import com.danikula.videocache.file.FileNameGenerator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpProxyCacheServer {

    private final File cacheDir;
    private final FileNameGenerator fileNameGenerator;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Set<String> loading = new HashSet<>();

    private HttpProxyCacheServer(Builder builder) {
        this.cacheDir = builder.cacheDir;
        this.fileNameGenerator = builder.fileNameGenerator;
    }

    public String getProxyUrl(final String url) {
        final File file = new File(cacheDir, fileNameGenerator.generate(url));
        if (file.exists() && file.length() > 0) {
            return file.getAbsolutePath();
        }
        if (url.startsWith("http")) {
            synchronized (loading) {
                if (loading.add(url)) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            fetch(url, file);
                            synchronized (loading) {
                                loading.remove(url);
                            }
                        }
                    });
                }
            }
        }
        return url;
    }

    private static void fetch(String url, File file) {
        File tmp = new File(file.getPath() + ".download");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() / 100 != 2) {
                return;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            tmp.renameTo(file);
        } catch (Exception e) {
            tmp.delete();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static final class Builder {
        private File cacheDir;
        private FileNameGenerator fileNameGenerator;

        public Builder(Context context) {
            this.cacheDir = new File(context.getCacheDir(), "video-cache");
            this.fileNameGenerator = new FileNameGenerator() {
                @Override
                public String generate(String url) {
                    return ProxyCacheUtils.computeMD5(url);
                }
            };
        }

        public Builder cacheDirectory(File file) {
            this.cacheDir = file;
            return this;
        }

        public Builder fileNameGenerator(FileNameGenerator fileNameGenerator) {
            this.fileNameGenerator = fileNameGenerator;
            return this;
        }

        public HttpProxyCacheServer build() {
            cacheDir.mkdirs();
            return new HttpProxyCacheServer(this);
        }
    }
}
