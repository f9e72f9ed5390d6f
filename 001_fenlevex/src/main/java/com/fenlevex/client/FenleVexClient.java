/*
 * Client entry point; it performs no client-side setup.
 */
package com.fenlevex.client;

import net.fabricmc.api.ClientModInitializer;

public class FenleVexClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
