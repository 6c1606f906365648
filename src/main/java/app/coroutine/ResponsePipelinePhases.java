/*
 * Pipeline with three phases run in the order Before, State and After. Its development mode is the
 * flag given to the constructor.
 */
package app.coroutine;

import org.jetbrains.annotations.NotNull;

public final class ResponsePipelinePhases extends io.ktor.util.pipeline.Pipeline {

    public final boolean isEnabled;

    @NotNull
    public static final io.ktor.util.pipeline.PipelinePhase BEFORE = new io.ktor.util.pipeline.PipelinePhase("Before");

    @NotNull
    public static final io.ktor.util.pipeline.PipelinePhase STATE = new io.ktor.util.pipeline.PipelinePhase("State");

    @NotNull
    public static final io.ktor.util.pipeline.PipelinePhase AFTER = new io.ktor.util.pipeline.PipelinePhase("After");

    public ResponsePipelinePhases(boolean isEnabled) {
        // The phase order follows this array; these State and After phase objects are separate
        // instances from those in ReceivePipelinePhases, even though their names match.
        io.ktor.util.pipeline.PipelinePhase[] pKeys = new io.ktor.util.pipeline.PipelinePhase[]{BEFORE, STATE, AFTER};
        super(pKeys);
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean getDevelopmentMode() {
        return isEnabled;
    }
}
