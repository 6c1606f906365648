/*
 * Input stream over a response body that passes each read straight to the wrapped stream. On
 * close, it also completes the response of the pipeline's call.
 */
package B6;

import io.ktor.client.call.HttpClientCall;
import io.ktor.client.statement.HttpResponseKt;
import io.ktor.util.pipeline.PipelineContext;
import java.io.IOException;
import java.io.InputStream;

public final class l_2 extends InputStream {
    private final InputStream stream;
    private final PipelineContext<?, HttpClientCall> context;

    public l_2(InputStream stream, PipelineContext<?, HttpClientCall> context) {
        this.stream = stream;
        this.context = context;
    }

    @Override
    public int read() throws IOException {
        return stream.read();
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return stream.read(b, off, len);
    }

    @Override
    public int available() throws IOException {
        return stream.available();
    }

    @Override
    public void close() throws IOException {
        super.close();
        stream.close();
        // Closing this stream is what completes the response here, so a reader that never closes
        // it leaves the response uncompleted by this class.
        HttpResponseKt.complete(context.getContext().getResponse());
    }
}
