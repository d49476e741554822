/*
 * Does the same job as the runtime-init task, but for static-init supplier beans. It wraps three
 * context values from earlier tasks with ArcRecorder.createFunction, stores the wrappers under new
 * proxykeys, and reads them back into a keyed map for initStaticSupplierBeans. This task depends
 * on its source keys already being set in the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        Object[] params = $quarkus$createArray();
        deploy_0(context, params);
    }

    public void deploy_0(final StartupContext context, final Object[] params) {
        final ArcRecorder recorder = new ArcRecorder();
context.putValue("proxykey41", recorder.createFunction((Supplier) context.getValue("proxykey28")));
context.putValue("proxykey42", recorder.createFunction((Supplier) context.getValue("proxykey32")));
context.putValue("proxykey43", recorder.createFunction((Supplier) context.getValue("proxykey35")));
      // Each entry is read back from the context under the key written above, so the three
      // putValue lines must stay ahead of this map.
      Map<String, Object> data = new HashMap<>();
Object quteContextFunction = context.getValue("proxykey43");
data.put("io_quarkus_qute_runtime_QuteRecorder$QuteContext_a4c5659db1920e9eac7e2dee4095d9a4a28919dd", quteContextFunction);
Object bundleContextFunction = context.getValue("proxykey42");
data.put("io_quarkus_qute_runtime_MessageBundleRecorder$BundleContext_662efe5f1fb66c569cd58cf75682aa9b3f34c8fa", bundleContextFunction);
Object jacksonSupportFunction = context.getValue("proxykey41");
data.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", jacksonSupportFunction);
recorder.initStaticSupplierBeans((Map) data);

    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
