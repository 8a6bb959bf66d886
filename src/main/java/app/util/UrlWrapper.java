/*
 * Holds a URL and delegates to it. Each openConnection call returns a new URLConnection, and
 * toString returns the URL's own text.
 */
package app.util;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

/**
 * Wraps a URL.
 */
public class UrlWrapper {
  private final URL url;

  public UrlWrapper(URL url) {
    this.url = url;
  }

  public URLConnection openConnection() throws IOException {
    return this.url.openConnection();
  }

  @Override
  public String toString() {
    return url.toString();
  }
}
