/*
 * Hooks the plushie entity type to PlushieEntityRenderer's constructor when the client starts, so
 * the game can build that renderer whenever it draws a plushie.
 */
package mc.recraftors.blahaj;

import mc.recraftors.blahaj.entity.PlushieEntity;
import mc.recraftors.blahaj.entity.PlushieEntityRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

/**
 * Client entrypoint: draws the plushie with its renderer.
 */
public class BlahajClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(PlushieEntity.PLUSHIE_SUPPLIER.get(), PlushieEntityRenderer::new);
    }
}
