/*
 * Client-side entry point whose initialization hook is empty, so it runs no client-only setup.
 */
package zalbevio;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class InfinityGauntletClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
	}
}
