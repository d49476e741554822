/*
 * Checks both startup phases by looking up the beans they register in ArcRecorder's synthetic bean
 * providers. Constructing ApplicationImpl triggers class loading and the static phase. A
 * start/stop cycle covers the runtime phase and shutdown.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.channel.EventLoopGroup;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.jackson.runtime.JacksonSupport;
import io.quarkus.qute.runtime.MessageBundleRecorder;
import io.quarkus.qute.runtime.QuteRecorder;
import java.util.concurrent.ScheduledExecutorService;
import org.junit.jupiter.api.Test;

class ApplicationImplTest {

    private static Object bean(String id) {
        // Throws a NullPointerException if no provider is registered under the id.
        return ArcRecorder.syntheticBeanProviders.get(id).apply(null);
    }

    @Test
    void staticInitRegistersQuteBundleAndJackson() {
        // The instance is unused; constructing it only forces the static block to run, once per
        // class loader.
        new ApplicationImpl();
        assertInstanceOf(QuteRecorder.QuteContext.class,
                bean("io_quarkus_qute_runtime_QuteRecorder$QuteContext_a4c5659db1920e9eac7e2dee4095d9a4a28919dd"));
        assertInstanceOf(MessageBundleRecorder.BundleContext.class, bean(
                "io_quarkus_qute_runtime_MessageBundleRecorder$BundleContext_662efe5f1fb66c569cd58cf75682aa9b3f34c8fa"));
        assertInstanceOf(JacksonSupport.class,
                bean("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da"));
    }

    @Test
    void startRegistersRuntimeBeansAndStopClosesThem() {
        ApplicationImpl app = new ApplicationImpl();
        // These arguments must come back unchanged as the Object bean below.
        app.start(new String[] { "alpha", "beta" });
        // Declared outside the try so the check after stop can still read it.
        ScheduledExecutorService scheduler;
        try {
            assertArrayEquals(new String[] { "alpha", "beta" },
                    (String[]) bean("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a"));
            scheduler = (ScheduledExecutorService) bean(
                    "java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51");
            // Two EventLoopGroup beans are expected, one for each event loop supplier doStart
            // stores.
            assertInstanceOf(EventLoopGroup.class,
                    bean("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3"));
            assertInstanceOf(EventLoopGroup.class,
                    bean("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8"));
        } finally {
            // Runs even when an assertion fails, so Vert.x and the scheduler never outlive the
            // test.
            app.stop();
        }
        // Reached only if the try block passed, and it confirms doStop shut the scheduler down.
        assertTrue(scheduler.isShutdown());
    }
}
