/*
 * Routes calls made on Kawa ModuleMethod objects to the Java methods of a Main screen. Each
 * ModuleMethod carries an integer selector, and the applyN method that matches the argument count
 * switches on that selector to pick the target. Arguments arrive as plain Objects, so typed
 * targets are cast first, and a failed cast becomes a Kawa WrongType that names the Scheme
 * procedure and the argument position. Targets that return nothing yield Values.empty. A selector
 * that is not handled for a given arity goes to the ModuleBody implementation, so selectors and
 * arities must stay in step with where the ModuleMethods are created.
 */
package com.lanvilio.android.tabish54.Sayed_Ul_Astaghfar;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Main$frame extends ModuleBody
{
  /**
   * Back-reference to the screen whose instance methods are invoked. It must be set before any
   * apply call that uses it, or those cases throw NullPointerException; the static init and
   * nullValue cases do not touch it.
   */
  Main $main;
  
  public Object apply0(ModuleMethod method) throws Throwable
  {
    // Zero-argument selectors cover the null thunk, the define step, property initialisers and
    // event handlers.
    switch (method.selector)
    {
    default: 
      return super.apply0(method);
    case 18: 
      return Main.nullValue();
    case 19: 
      // $define returns void, so the Scheme caller receives Values.empty, Kawa's zero-value
      // result.
      this.$main.$define();
      return Values.empty;
    case 20: 
      return Main.initFormProperties();
    case 21: 
      return this.$main.Main$Initialize();
    case 22: 
      return this.$main.Main$BackPressed();
    case 23: 
      return Main.initHorizontalScrollArrange1Repl();
    case 24: 
      return Main.initHorizontalScrollArrange1();
    case 25: 
      return Main.initAdMobBanner3Repl();
    case 26: 
      return Main.initAdMobBanner3();
    case 27: 
      return this.$main.AdMob_Banner3$AdLoaded();
    case 28: 
      return Main.initHorizontalArrangement3Repl();
    case 29: 
      return Main.initHorizontalArrangement3();
    case 30: 
      return Main.initHorizontalScrollArrange2Repl();
    case 31: 
      return Main.initHorizontalScrollArrange2();
    case 32: 
      return Main.initAdMobBanner4Repl();
    case 33: 
      return Main.initAdMobBanner4();
    case 34: 
      return this.$main.AdMob_Banner4$AdLoaded();
    }
  }
  
  public Object apply1(ModuleMethod method, Object arg) throws Throwable
  {
    // One-argument selectors. Targets that take Object are called directly; targets that need a
    // Bundle or a Symbol are cast first.
    switch (method.selector)
    {
    default: 
      return super.apply1(method, arg);
    case 12: 
      this.$main.addToFormDoAfterCreation(arg);
      return Values.empty;
    case 1: 
      return this.$main.getSimpleName(arg);
    case 13: 
      this.$main.sendError(arg);
      return Values.empty;
    case 2: 
    {
      Main main = this.$main;
      try
      {
        // The cast is the only type check here. A String argument becomes a WrongType for argument
        // 1 of onCreate, while null passes the cast and reaches onCreate as a null Bundle.
        Bundle bundle = (Bundle)arg;
        main.onCreate(bundle);
        return Values.empty;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "onCreate", 1, arg);
      }
    }
    case 3: 
      this.$main.androidLogForm(arg);
      return Values.empty;
    case 7: 
    {
      Main main = this.$main;
      try
      {
        Symbol symbol = (Symbol)arg;
        // The Java boolean is mapped to the shared Boolean constants, which Scheme code reads as
        // true and false.
        return main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
      }
    }
    case 5: 
    {
      Main main = this.$main;
      try
      {
        // Selector 5 is also handled in apply2. The one-argument form reaches the overload that
        // takes no default value.
        Symbol symbol = (Symbol)arg;
        return main.lookupInFormEnvironment(symbol);
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg);
      }
    }
    case 14: 
      this.$main.processException(arg);
      return Values.empty;
    }
  }
  
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply2(method, arg1, arg2);
    case 11: 
      this.$main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    case 17: 
      return this.$main.lookupHandler(arg1, arg2);
    // The same selector as in apply1; with two arguments, the second is passed through as the
    // default value.
    case 5: 
    {
      Main main = this.$main;
      try
      {
        Symbol symbol = (Symbol)arg1;
        return main.lookupInFormEnvironment(symbol, arg2);
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
    }
    case 8: 
    {
      Main main = this.$main;
      try
      {
        Symbol symbol = (Symbol)arg1;
        main.addToGlobalVarEnvironment(symbol, arg2);
        return Values.empty;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
    }
    case 9: 
      this.$main.addToEvents(arg1, arg2);
      return Values.empty;
    case 4: 
    {
      Main main = this.$main;
      try
      {
        Symbol symbol = (Symbol)arg1;
        main.addToFormEnvironment(symbol, arg2);
        return Values.empty;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
    }
    }
  }
  
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    // Four-argument selectors: component descriptors and the two event dispatch entry points.
    switch (method.selector)
    {
    default: 
      return super.apply4(method, arg1, arg2, arg3, arg4);
    case 10: 
      this.$main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    case 15: 
    {
      Main main = this.$main;
      Component component;
      try
      {
        // Each argument is cast in its own try block, so WrongType reports exactly which position,
        // 1 to 4, had the wrong type.
        component = (Component)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, arg1);
      }
      String componentName;
      try
      {
        componentName = (String)arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try
      {
        eventName = (String)arg3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, arg3);
      }
      Object[] args;
      try
      {
        args = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, arg4);
      }
      return main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
    }
    case 16: 
    {
      Main main = this.$main;
      Component component;
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
      }
      String eventName;
      try
      {
        eventName = (String)arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
      }
      // The third argument is not cast. Only the exact Boolean.FALSE object turns the flag off;
      // null or any other value leaves it true.
      boolean notAlreadyHandled = true;
      if (arg3 == Boolean.FALSE) {
        notAlreadyHandled = false;
      }
      Object[] args;
      try
      {
        args = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
      }
      main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
      return Values.empty;
    }
    }
  }
}
