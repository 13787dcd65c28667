/*
 * Exposes one Koin module built by running ViewModelModuleDeclaration on creation.
 */
package de.elvetra.di

import org.koin.core.module.Module
import org.koin.dsl.module

val viewModelModule: Module = module(moduleDeclaration = ViewModelModuleDeclaration)
