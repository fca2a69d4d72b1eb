/*
 * Empty open base type that ContextList, ContextSingle and FilterObject all extend.
 */
package com.evrelix.evrelix.vue.ai

open class Context
