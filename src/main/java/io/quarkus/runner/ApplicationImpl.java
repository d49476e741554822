/*
 * Starts the application in two phases that share one static StartupContext. Loading the class
 * fills the context with Jackson, message-bundle and Qute values and passes it to the static
 * deploy step. doStart adds the command-line arguments, a scheduler and two Vert.x event loop
 * suppliers, then runs the runtime deploy step. doStop needs doStart to have run first, because
 * both fields stay null until then.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime975230615;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.jackson.runtime.JacksonSupportRecorder;
import io.quarkus.qute.runtime.MessageBundleRecorder;
import io.quarkus.qute.runtime.QuteRecorder;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.Quarkus;
import io.quarkus.runtime.StartupContext;
import io.vertx.core.Vertx;
import io.vertx.core.impl.VertxInternal;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

/**
 * The program's start: stores the values the two steps read, runs the static step when the class
 * loads and the runtime step at start.
 */
public class ApplicationImpl extends Application {

    static final String NAME = "startup-steps";
    static final StartupContext STARTUP_CONTEXT;

    static {
        // Timing starts before the context is built, so the static-init time covers the whole
        // block.
        Timing.staticInitStarted(false);
        STARTUP_CONTEXT = new StartupContext();
        // This program has no templates or message bundles, so the recorders get empty inputs.
        STARTUP_CONTEXT.putValue("proxykey28", new JacksonSupportRecorder().supplier(Optional.empty()));
        STARTUP_CONTEXT.putValue("proxykey32", new MessageBundleRecorder().createContext(Map.of(), Map.of()));
        STARTUP_CONTEXT.putValue("proxykey35",
                new QuteRecorder().createContext(List.of(), List.of(), Map.of(), Set.of(), Map.of()));
        // All three values must already be in the context when it is handed over here. The test
        // checks that afterwards they resolve as synthetic beans.
        new SyntheticBeansProcessor$initStatic1190120725().deploy(STARTUP_CONTEXT);
    }

    /**
     * Created fresh on each doStart and released in doStop.
     */
    private VertxInternal vertx;
    private ScheduledExecutorService scheduler;

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        STARTUP_CONTEXT.setCommandLineArguments(args);
        vertx = (VertxInternal) Vertx.vertx();
        scheduler = Executors.newSingleThreadScheduledExecutor();
        // Method references are stored rather than the groups themselves, so each group is read
        // only when the supplier is called.
        STARTUP_CONTEXT.putValue("proxykey16", (Supplier<Object>) vertx::getAcceptorEventLoopGroup);
        STARTUP_CONTEXT.putValue("proxykey17", scheduler);
        STARTUP_CONTEXT.putValue("proxykey19", (Supplier<Object>) vertx::getEventLoopGroup);
        new SyntheticBeansProcessor$initRuntime975230615().deploy(STARTUP_CONTEXT);
        // Printed only after the runtime step returns, so the reported startup time includes it.
        Timing.printStartupTime(NAME, "1.0.0-SNAPSHOT", "3.15.1", "arc, jackson, qute, vertx", List.of("prod"),
                false, false);
    }

    @Override
    protected void doStop() {
        // The scheduler and Vert.x close before the context that handed them out.
        scheduler.shutdown();
        vertx.close();
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return NAME;
    }

    public static void main(String... args) {
        Quarkus.run(args);
    }
}
