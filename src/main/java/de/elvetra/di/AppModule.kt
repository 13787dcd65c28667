package de.elvetra.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module for application-wide frameworks, like database / repository.
 *
 */
val appModule: Module = module(moduleDeclaration = AppModuleDeclaration)
