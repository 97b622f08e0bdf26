// Stand-in host for Fabric Loader: an agent that applies the mixin configs of every fabric.mod.json
// on the class path to each class as it loads, and a start that runs the mods' entrypoints once.
package stubs.host;

import com.google.gson.*;

import java.io.*;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.*;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.*;
import net.fabricmc.loader.api.metadata.ModMetadata;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public final class Host implements FabricLoader {
    public static final Host INSTANCE = new Host();
    private static final ThreadLocal<Boolean> TRANSFORMING = ThreadLocal.withInitial(() -> false);
    private static boolean started;
    private final Map<String, Mod> mods = new LinkedHashMap<>();

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                JsonObject json = new JsonParser().parse(reader).getAsJsonObject();
                JsonObject entrypoints = json.has("entrypoints") ? json.getAsJsonObject("entrypoints") : new JsonObject();
                Mod mod = new Mod(json.get("id").getAsString(), json.get("version").getAsString(),
                        strings(entrypoints.get("main")), strings(entrypoints.get("client")), strings(json.get("mixins")));
                INSTANCE.mods.put(mod.id(), mod);
            }
        }
        MixinBootstrap.init();
        INSTANCE.mods.values().forEach(mod -> mod.mixins().forEach(Mixins::addConfiguration));
        // Without the DEFAULT phase no config is selected; gotoPhase is package-private.
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        IMixinTransformer transformer = ((MixinHost) MixinService.getService()).createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                // Classes that load while Mixin works (its own, the config plugin) pass unchanged.
                if (loader != ClassLoader.getSystemClassLoader() || name == null || TRANSFORMING.get()) return null;
                TRANSFORMING.set(true);
                try {
                    return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                } catch (Throwable t) {
                    t.printStackTrace(); // the JVM swallows what a transformer throws
                    return null;
                } finally {
                    TRANSFORMING.set(false);
                }
            }
        });
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        start();
    }

    public static synchronized void start() throws ReflectiveOperationException {
        if (started) return;
        started = true;
        for (Mod mod : INSTANCE.mods.values()) {
            for (String entrypoint : mod.main()) ((ModInitializer) create(entrypoint)).onInitialize();
        }
        // Client entrypoints run on every launch here, while Fabric Loader runs them only on the
        // physical client.
        for (Mod mod : INSTANCE.mods.values()) {
            for (String entrypoint : mod.client()) ((ClientModInitializer) create(entrypoint)).onInitializeClient();
            System.out.println("Loaded mod " + mod.id() + " " + mod.version());
        }
        System.out.println("Items: " + ids(class_7923.field_41178));
        System.out.println("Entity types: " + ids(class_7923.field_41177));
    }

    private static Object create(String className) throws ReflectiveOperationException {
        return Class.forName(className).getConstructor().newInstance();
    }

    private static List<String> ids(class_2378<?> registry) {
        return registry.method_10235().stream().map(Object::toString).sorted().toList();
    }

    private static List<String> strings(JsonElement element) {
        List<String> strings = new ArrayList<>();
        // Each entry must be a plain string. Fabric Loader also accepts objects for entrypoints
        // and mixin configs, and getAsString throws on those.
        if (element != null) element.getAsJsonArray().forEach(e -> strings.add(e.getAsString()));
        return strings;
    }

    @Override public Optional<ModContainer> getModContainer(String id) {
        return Optional.ofNullable(this.mods.get(id));
    }

    private record Mod(String id, String version, List<String> main, List<String> client, List<String> mixins)
            implements ModContainer, ModMetadata, Version {
        @Override public ModMetadata getMetadata() { return this; }
        @Override public Version getVersion() { return this; }
        @Override public String getFriendlyString() { return this.version; }
    }
}
