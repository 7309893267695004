/*
 * Connects Kawa procedure calls to the Menu form by switching on each ModuleMethod's selector
 * number. The matchN methods check the arguments for an N-argument call, store them in the
 * CallContext and set pc to N. The applyN methods then run the call. They either call a static
 * Menu initializer or call an instance method on the form held in $main. Arguments are cast to the
 * target types, and a ClassCastException is rethrown as a Kawa WrongType. Calls with no useful
 * result return Values.empty, and Java booleans become Boolean.TRUE or Boolean.FALSE.
 */
package com.lanvilio.android.tabish54.Sayed_Ul_Astaghfar;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Keeps no state except $main. Each selector is handled only in the applyN and matchN methods
 * whose arity it uses, and selector 5 is handled for both one and two arguments.
 */
public class Menu$frame extends ModuleBody
{
  /**
   * Target of every instance-method case. It is dereferenced without a null check, so it must be
   * assigned before such a selector is applied, or a NullPointerException follows.
   */
  Menu $main;
  
  /**
   * Handles selectors 18 to 52. Most cases forward to static Menu initializers, which come in
   * pairs with and without the Repl suffix. Selector 18 returns Menu.nullValue(), and the rest
   * call handlers such as $define, Menu$BackPressed and the ButtonN$Click methods on $main.
   */
  public Object apply0(ModuleMethod method) throws Throwable
  {
    switch (method.selector)
    {
    default: 
      // Selectors that are not listed are left to the ModuleBody implementation.
      return super.apply0(method);
    case 18: 
      return Menu.nullValue();
    case 19: 
      // $define produces no value, so the case supplies Values.empty as the procedure's result.
      this.$main.$define();
      return Values.empty;
    case 20: 
      return Menu.initFormProperties();
    case 21: 
      // Event handlers run on the form instance, unlike the static init cases around them.
      return this.$main.Menu$BackPressed();
    case 22: 
      return Menu.initHorizontalArrangement1Repl();
    case 23: 
      return Menu.initHorizontalArrangement1();
    case 24: 
      return Menu.initButton1Repl();
    case 25: 
      return Menu.initButton1();
    case 26: 
      return this.$main.Button1$Click();
    case 27: 
      return Menu.initHorizontalArrangement2Repl();
    case 28: 
      return Menu.initHorizontalArrangement2();
    case 29: 
      return Menu.initButton2Repl();
    case 30: 
      return Menu.initButton2();
    case 31: 
      return this.$main.Button2$Click();
    case 32: 
      return Menu.initHorizontalArrangement3Repl();
    case 33: 
      return Menu.initHorizontalArrangement3();
    case 34: 
      return Menu.initButton3Repl();
    case 35: 
      return Menu.initButton3();
    case 36: 
      return this.$main.Button3$Click();
    case 37: 
      return Menu.initHorizontalArrangement4Repl();
    case 38: 
      return Menu.initHorizontalArrangement4();
    case 39: 
      return Menu.initButton4Repl();
    case 40: 
      return Menu.initButton4();
    case 41: 
      return this.$main.Button4$Click();
    case 42: 
      return Menu.initHorizontalArrangement5Repl();
    case 43: 
      return Menu.initHorizontalArrangement5();
    case 44: 
      return Menu.initButton5Repl();
    case 45: 
      return Menu.initButton5();
    case 46: 
      return this.$main.Button5$Click();
    case 47: 
      return Menu.initActivityStarter1Repl();
    case 48: 
      return Menu.initActivityStarter1();
    case 49: 
      return Menu.initActivityStarter2Repl();
    case 50: 
      return Menu.initActivityStarter2();
    case 51: 
      return Menu.initActivityStarter3Repl();
    case 52: 
      return Menu.initActivityStarter3();
    }
  }
  
  /**
   * Handles selectors 1, 2, 3, 5, 7, 12, 13 and 14. Cases whose target takes a Bundle or Symbol
   * cast first, and the rest pass the argument through as an Object.
   */
  public Object apply1(ModuleMethod method, Object arg) throws Throwable
  {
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
      Menu menu = this.$main;
      try
      {
        // A null arg passes this cast and reaches onCreate as a null Bundle. Any other non-Bundle
        // value becomes a WrongType that names onCreate and position 1.
        Bundle bundle = (Bundle)arg;
        menu.onCreate(bundle);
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
      Menu menu = this.$main;
      try
      {
        Symbol symbol = (Symbol)arg;
        // The Java boolean is turned into the shared Boolean instances so the caller receives an
        // object.
        return menu.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
      }
    }
    case 5: 
    {
      Menu menu = this.$main;
      try
      {
        Symbol symbol = (Symbol)arg;
        // The one-argument lookup form; the two-argument form of the same selector is in apply2.
        return menu.lookupInFormEnvironment(symbol);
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
  
  /**
   * Handles selectors 4, 5, 8, 9, 11 and 17. Selectors 4, 5 and 8 need a Symbol as the first
   * argument, and the second argument is always passed on unchanged.
   */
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
    case 5: 
    {
      Menu menu = this.$main;
      try
      {
        Symbol symbol = (Symbol)arg1;
        // Same selector as the one-argument lookup, which is chosen by argument count. This form
        // passes arg2 as an extra argument.
        return menu.lookupInFormEnvironment(symbol, arg2);
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
    }
    case 8: 
    {
      Menu menu = this.$main;
      try
      {
        Symbol symbol = (Symbol)arg1;
        menu.addToGlobalVarEnvironment(symbol, arg2);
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
      Menu menu = this.$main;
      try
      {
        Symbol symbol = (Symbol)arg1;
        menu.addToFormEnvironment(symbol, arg2);
        return Values.empty;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
    }
    }
  }
  
  /**
   * Handles selectors 10, 15 and 16. Selector 10 passes all four values unchanged, while 15 and 16
   * convert each argument to its declared type.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply4(method, arg1, arg2, arg3, arg4);
    case 10: 
      this.$main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    case 15: 
    {
      Menu menu = this.$main;
      Component component;
      try
      {
        // The arguments are cast one at a time, in order, so the WrongType reports the first bad
        // position. For example, a non-String arg3 with a bad arg4 reports position 3.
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
      // The dispatchEvent result is boxed as Boolean.TRUE or Boolean.FALSE.
      return menu.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
    }
    case 16: 
    {
      Menu menu = this.$main;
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
      // Only the Boolean.FALSE instance counts as false
      boolean notAlreadyHandled = true;
      // For example, null, Boolean.TRUE or a string all leave notAlreadyHandled true. arg3 is
      // never cast, so position 3 can never produce a WrongType.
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
      // The generic dispatch result is not returned; the caller gets Values.empty.
      menu.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
      return Values.empty;
    }
    }
  }
  
  /**
   * All selectors from 18 to 52 are accepted without checks. Each records the method as the
   * procedure, sets pc to 0 for zero stored arguments and returns 0 to signal a match.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match0(method, context);
    case 18: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 19: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 20: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 21: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 22: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 23: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 24: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 25: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 26: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 27: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 28: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 29: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 30: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 31: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 32: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 33: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 34: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 35: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 36: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 37: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 38: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 39: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 40: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 41: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 42: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 43: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 44: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 45: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 46: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 47: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 48: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 49: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 50: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 51: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 52: 
      context.proc = method;
      context.pc = 0;
      return 0;
    }
  }
  
  /**
   * Selectors 2 and 14 accept only a Menu, selectors 5 and 7 accept only a Symbol, and selectors
   * 1, 3, 12 and 13 accept any value. A rejected argument returns a negative code and leaves the
   * context unchanged.
   */
  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match1(method, arg, context);
    case 12: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 1: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 13: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 2: 
      // For example, passing a Symbol here fails this test and returns the negative code, so
      // value1 is never stored.
      if ((arg instanceof Menu))
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 3: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 7: 
      if ((arg instanceof Symbol))
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 5: 
      if ((arg instanceof Symbol))
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 14: 
      if ((arg instanceof Menu))
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    }
  }
  
  /**
   * Selectors 4, 5 and 8 require a Symbol as the first argument, and selectors 9, 11 and 17 accept
   * anything. On success both values are stored and pc is set to 2.
   */
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match2(method, arg1, arg2, context);
    case 11: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 17: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 5: 
      // The second value is not checked for the two-argument lookup.
      if ((arg1 instanceof Symbol))
      {
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 8: 
      if ((arg1 instanceof Symbol))
      {
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 9: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 4: 
      if ((arg1 instanceof Symbol))
      {
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    }
  }
  
  /**
   * The arguments are checked in nested order. Slots for earlier arguments are written before
   * later ones are tested, so a failed match can leave value1 or value2 filled in the context.
   */
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match4(method, arg1, arg2, arg3, arg4, context);
    case 10: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 15: 
      // Selector 15 requires a Menu, a Component, a String and a String in that order. Each
      // failing position returns its own negative code, and these codes rise by one with each
      // later position.
      if ((arg1 instanceof Menu))
      {
        context.value1 = arg1;
        if ((arg2 instanceof Component))
        {
          context.value2 = arg2;
          if ((arg3 instanceof String))
          {
            context.value3 = arg3;
            if ((arg4 instanceof String))
            {
              context.value4 = arg4;
              context.proc = method;
              context.pc = 4;
              return 0;
            }
            return -786428;
          }
          return -786429;
        }
        return -786430;
      }
      return -786431;
    case 16: 
      // Selector 16 checks only its first three arguments.
      if ((arg1 instanceof Menu))
      {
        context.value1 = arg1;
        if ((arg2 instanceof Component))
        {
          context.value2 = arg2;
          if ((arg3 instanceof String))
          {
            context.value3 = arg3;
            // arg4 is stored here without a check, and apply4 casts it to Object[] later.
            context.value4 = arg4;
            context.proc = method;
            context.pc = 4;
            return 0;
          }
          return -786429;
        }
        return -786430;
      }
      // A non-Menu first argument is rejected before anything is written to the context.
      return -786431;
    }
  }
}
