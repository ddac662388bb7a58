/*
 * Adds a bean definition to a Koin module, building its Options from a flag, an override switch
 * and a default mask.
 */
package app.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

/**
 * Declares a bean in a module with the options a DSL call would give it.
 */
final class ModuleDeclarations {
   private ModuleDeclarations() {
   }

   /**
    * Bit 1 of mask leaves isCreatedAtStart at its default (false), as Kotlin's default arguments do.
    */
   static void declare(boolean isCreatedAtStart, boolean override, int mask, Module module, BeanDefinition definition) {
      // Only isCreatedAtStart depends on the mask; override passes through unchanged. For example,
      // mask 1 with true gives false, while mask 0 with true gives true.
      module.declareDefinition(definition, new Options((mask & 1) == 0 && isCreatedAtStart, override));
   }
}
