// Stand-in for Fabric Loader, and Mixin's service. As a Java agent it registers the mixins of every
// fabric.mod.json with the real Mixin library and transforms classes as they load.
package net.fabricmc.loader;

import java.io.*;
import java.lang.instrument.*;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;

import com.google.gson.*;
import net.fabricmc.api.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class Loader extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
	private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
	private static final List<JsonObject> MODS = new ArrayList<>();
	private static IConsumer<Phase> phases;

	public static void premain(String args, Instrumentation instrumentation) throws Exception {
		MixinBootstrap.init();
		for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
			// Only string mixin entries are read here, while Fabric also accepts objects that name
			// a config and an environment.
			JsonObject mod = new JsonParser().parse(new InputStreamReader(url.openStream(), "UTF-8")).getAsJsonObject();
			MODS.add(mod);
			for (JsonElement config : array(mod, "mixins")) {
				Mixins.addConfiguration(config.getAsString());
			}
		}
		phases.accept(Phase.DEFAULT);
		IMixinTransformer transformer = ((Loader) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
		instrumentation.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> type, ProtectionDomain domain, byte[] bytes) {
				String dotted = name.replace('/', '.');
				// Only classes under net/minecraft/ reach Mixin, and returning null leaves all
				// other classes unchanged; Fabric applies mixins to any targeted class.
				return name.startsWith("net/minecraft/") ? transformer.transformClassBytes(dotted, dotted, bytes) : null;
			}
		});
	}

	/** As a client does: main entrypoints, then client ones. */
	public static void start() throws Exception {
		for (String kind : List.of("main", "client")) {
			for (JsonObject mod : MODS) {
				for (JsonElement name : array(mod.getAsJsonObject("entrypoints"), kind)) {
					// Only class names with a no-argument constructor work here, while Fabric also
					// takes method or field references and objects with an adapter.
					Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
					if (entrypoint instanceof ModInitializer main) {
						main.onInitialize();
					} else {
						((ClientModInitializer) entrypoint).onInitializeClient();
					}
				}
			}
		}
	}

	private static JsonArray array(JsonObject object, String key) {
		return object != null && object.has(key) ? object.getAsJsonArray(key) : new JsonArray();
	}

	@Override
	public String getName() {
		return "FabricStandIn";
	}

	@Override
	public boolean isValid() {
		return true;
	}

	/** Mixin hands over the way to the next phase. */
	@Override
	public void wire(Phase phase, IConsumer<Phase> phaseConsumer) {
		phases = phaseConsumer;
	}

	@Override
	public IClassProvider getClassProvider() {
		return null;
	}

	@Override
	public IClassBytecodeProvider getBytecodeProvider() {
		return this;
	}

	@Override
	public ITransformerProvider getTransformerProvider() {
		return null;
	}

	@Override
	public IClassTracker getClassTracker() {
		return null;
	}

	@Override
	public IMixinAuditTrail getAuditTrail() {
		return null;
	}

	@Override
	public Collection<String> getPlatformAgents() {
		return List.of();
	}

	@Override
	public IContainerHandle getPrimaryContainer() {
		return new ContainerHandleVirtual(getName());
	}

	@Override
	public InputStream getResourceAsStream(String name) {
		return ClassLoader.getSystemResourceAsStream(name);
	}

	@Override
	public ClassNode getClassNode(String name) throws IOException {
		return getClassNode(name, true, 0);
	}

	@Override
	public ClassNode getClassNode(String name, boolean runTransformers) throws IOException {
		return getClassNode(name, runTransformers, 0);
	}

	@Override
	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws IOException {
		ClassNode node = new ClassNode();
		new ClassReader(name).accept(node, readerFlags);
		return node;
	}

	@Override
	public IPropertyKey resolveKey(String name) {
		// Each call makes a new key that equals only itself, whereas Fabric's keys compare by
		// name.
		return new IPropertyKey() {
		};
	}

	@Override
	public <T> T getProperty(IPropertyKey key) {
		return getProperty(key, null);
	}

	@Override
	public void setProperty(IPropertyKey key, Object value) {
		PROPERTIES.put(key, value);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key, T defaultValue) {
		return (T) PROPERTIES.getOrDefault(key, defaultValue);
	}

	@Override
	public String getPropertyString(IPropertyKey key, String defaultValue) {
		return Objects.toString(PROPERTIES.get(key), defaultValue);
	}
}
