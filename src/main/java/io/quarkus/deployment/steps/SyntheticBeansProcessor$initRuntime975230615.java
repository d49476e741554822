/*
 * Builds the supplier beans that must exist at runtime init. It reads four values that earlier
 * startup tasks left in the shared StartupContext and wraps each one with
 * ArcRecorder.createFunction. It stores each wrapper back under a new proxykey, then gathers the
 * wrappers into a map for initRuntimeSupplierBeans. The source keys must already be in the
 * context, so this task has to run after the tasks that put them there.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        // The step name is set before deploy_0 runs, so it is already in place while the recorder
        // calls run.
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        Object[] params = $quarkus$createArray();
        deploy_0(context, params);
    }

    public void deploy_0(final StartupContext context, final Object[] params) {
        final ArcRecorder recorder = new ArcRecorder();
context.putValue("proxykey37", recorder.createFunction((Supplier) context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args")));
context.putValue("proxykey38", recorder.createFunction(context.getValue("proxykey17")));
context.putValue("proxykey39", recorder.createFunction((Supplier) context.getValue("proxykey16")));
context.putValue("proxykey44", recorder.createFunction((Supplier) context.getValue("proxykey19")));
      // The map is filled by reading back the wrappers stored just above, so those putValue calls
      // must come first. Each wrapper is placed under a fixed string key.
      Map<String, Object> data = new HashMap<>();
Object bossGroupFunction = context.getValue("proxykey39");
data.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", bossGroupFunction);
Object mainGroupFunction = context.getValue("proxykey44");
data.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", mainGroupFunction);
Object commandLineArgsFunction = context.getValue("proxykey37");
data.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", commandLineArgsFunction);
Object schedulerFunction = context.getValue("proxykey38");
data.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", schedulerFunction);
recorder.initRuntimeSupplierBeans((Map) data);

    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
