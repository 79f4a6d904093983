package app.component;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Closing this stream also disconnects the underlying connection.
 */
public final class HttpResponseStream extends FilterInputStream  {

  public final HttpURLConnection connection;

  // Falls back to the error stream when the response has no readable body. With neither, as when
  // the connection itself failed, the connection is released and the failure thrown.
  private static InputStream openStream(HttpURLConnection connection) throws IOException {
    InputStream in;

    try {
      in = connection.getInputStream();
    } catch (IOException e) {
      in = connection.getErrorStream();
      if (in == null) {
        connection.disconnect();
        throw e;
      }
    }

    return in;
  }

  public HttpResponseStream(HttpURLConnection connection)
      throws IOException {
    super(openStream(connection));
    this.connection = connection;
  }

  @Override
  public final void close() throws IOException {
    // The body stream is closed first, then the connection is released.
    super.close();
    connection.disconnect();
  }

}
