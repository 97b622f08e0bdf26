/*
 * Filters mixins by package name: shouldApplyMixin reads a mod id and a version out of a
 * version_strict package and asks the loader for exactly that version, while the other hooks do
 * nothing or return null, which leaves the config's own mixin list and refmap in use.
 */
package mc.recraftors.blahaj.compat;

import java.util.List;
import java.util.Set;

import net.fabricmc.loader.api.FabricLoader;

import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.extensibility.IMixinConfigPlugin;
import org.spongepowered.asm.mixin.extensibility.IMixinInfo;

/**
 * A mixin under {@code compat.<mod id>.version_strict._9_1_17} applies only when that mod is
 * installed at exactly 9.1.17; every other mixin always applies.
 */
public class BlahajMixinPlugin implements IMixinConfigPlugin {
    private static final String VERSION_STRICT = ".version_strict._";

    @Override
    public boolean shouldApplyMixin(String targetClassName, String mixinClassName) {
        int strict = mixinClassName.indexOf(VERSION_STRICT);
        if (strict < 0) return true;
        // The mod id is the package segment just before the marker; in
        // mc.recraftors.blahaj.mixin.compat.travelersbackpack.version_strict._9_1_17.ModItemsMixin
        // it is travelersbackpack.
        String modId = mixinClassName.substring(mixinClassName.lastIndexOf('.', strict - 1) + 1, strict);
        int start = strict + VERSION_STRICT.length();
        // The version runs up to the next dot, so 9_1_17 becomes 9.1.17; a class name has to
        // follow the version segment.
        String version = mixinClassName.substring(start, mixinClassName.indexOf('.', start)).replace('_', '.');
        // A mod that is not loaded, or any other version string, refuses the mixin.
        return FabricLoader.getInstance().getModContainer(modId)
                .filter(mod -> mod.getMetadata().getVersion().getFriendlyString().equals(version))
                .isPresent();
    }

    @Override
    public void onLoad(String mixinPackage) {}

    @Override
    public String getRefMapperConfig() {
        return null;
    }

    @Override
    public void acceptTargets(Set<String> myTargets, Set<String> otherTargets) {}

    @Override
    public List<String> getMixins() {
        return null;
    }

    @Override
    public void preApply(String targetClassName, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) {}

    @Override
    public void postApply(String targetClassName, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) {}
}
