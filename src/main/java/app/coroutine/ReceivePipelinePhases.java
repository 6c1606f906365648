/*
 * Pipeline whose phases run in the fixed order Receive, Parse, Transform, State and After. Its
 * development mode is the flag given to the constructor.
 */
package app.coroutine;

import G4.p_2;

import org.jetbrains.annotations.NotNull;

public final class ReceivePipelinePhases extends io.ktor.util.pipeline.Pipeline {

    @NotNull
    public static final p_2 Phases = new p_2(20, 0);
    public final boolean isEnabled;

    @NotNull
    public static final io.ktor.util.pipeline.PipelinePhase RECEIVE = new io.ktor.util.pipeline.PipelinePhase("Receive");

    @NotNull
    public static final io.ktor.util.pipeline.PipelinePhase PARSE = new io.ktor.util.pipeline.PipelinePhase("Parse");

    @NotNull
    public static final io.ktor.util.pipeline.PipelinePhase TRANSFORM = new io.ktor.util.pipeline.PipelinePhase("Transform");

    @NotNull
    public static final io.ktor.util.pipeline.PipelinePhase STATE = new io.ktor.util.pipeline.PipelinePhase("State");

    @NotNull
    public static final io.ktor.util.pipeline.PipelinePhase AFTER = new io.ktor.util.pipeline.PipelinePhase("After");

    public ReceivePipelinePhases(boolean isEnabled) {
        // The order of this array sets the phase order, so inserting a phase here changes when
        // interceptors registered on the later phases run.
        io.ktor.util.pipeline.PipelinePhase[] pKeys = new io.ktor.util.pipeline.PipelinePhase[]{RECEIVE, PARSE, TRANSFORM, STATE, AFTER};
        super(pKeys);
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean getDevelopmentMode() {
        // Returns the constructor flag unchanged; it never changes after construction.
        return isEnabled;
    }
}
