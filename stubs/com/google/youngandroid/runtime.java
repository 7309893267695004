// Stands in for App Inventor's YAIL runtime (com.google.youngandroid.runtime), written for this project's
// callers: properties, methods and primitives called by name on the current screen.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;

import kawa.standard.Scheme;

public class runtime extends ModuleBody implements Runnable {
  public static final runtime $instance = new runtime();
  /** This app is built, not run in the companion. */
  public static final Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;
  public static final ModuleMethod close$Mnscreen = new ModuleMethod($instance, 1, "close-screen", 0);
  public static final ModuleMethod close$Mnapplication = new ModuleMethod($instance, 2, "close-application", 0);
  public static final ModuleMethod open$Mnanother$Mnscreen = new ModuleMethod($instance, 3, "open-another-screen", 4097);

  /** Its definitions are made when the class loads. */
  public void run() {
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
    return callComponentMethod(component, property, LList.list1(value), LList.list1(type));
  }

  public static Object callComponentMethod(Object component, Object method, Object args, Object types) throws Throwable {
    Object target = lookup(component);
    try {
      return ((Procedure) GetNamedPart.getNamedPart.apply2(target, method)).applyN(coerce(args, types));
    } catch (NoSuchMethodException e) {
      throw new YailRuntimeError("No property or method " + method + " in " + component, "Runtime Error");
    }
  }

  public static Object callYailPrimitive(Object primitive, Object args, Object types, Object name) throws Throwable {
    return ((Procedure) primitive).applyN(coerce(args, types));
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) {
    ((Form) $Stthis$Mnform$St).addToFormEnvironment(name, value);
  }

  public static Object addComponentWithinRepl(Object container, Object type, Object name, Object init) throws Throwable {
    Object component = Invoke.make.apply2(type, lookup(container));
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
    addToCurrentFormEnvironment((Symbol) name, component);
    Scheme.applyToArgs.apply1(init);
    ((Form) $Stthis$Mnform$St).callInitialize(component);
    return Values.empty;
  }

  private static Object lookup(Object name) {
    Object component = ((Form) $Stthis$Mnform$St).lookupInFormEnvironment((Symbol) name, null);
    if (component == null) {
      throw new YailRuntimeError("No component " + name + " in this screen", "Runtime Error");
    }
    return component;
  }

  /** Each value as its type says: 'text, 'number or 'boolean. */
  private static Object[] coerce(Object args, Object types) {
    ArrayList<Object> values = new ArrayList<>();
    for (; args != LList.Empty; args = ((Pair) args).getCdr(), types = ((Pair) types).getCdr()) {
      Object value = ((Pair) args).getCar();
      String type = ((Pair) types).getCar().toString();
      // A text that is not a number makes Double.valueOf throw NumberFormatException here, and any
      // text other than true gives false, where App Inventor's runtime signals its own runtime
      // error for a value it cannot coerce; types other than these three pass through unchanged.
      values.add(type.equals("text") ? value.toString()
          : type.equals("number") && !(value instanceof Number) ? Double.valueOf(value.toString())
          : type.equals("boolean") ? Boolean.valueOf(value.toString()) : value);
    }
    return values.toArray();
  }

  public Object apply0(ModuleMethod method) throws Throwable {
    switch (method.selector) {
    case 1:
      Form.finishActivity();
      return Values.empty;
    case 2:
      Form.finishApplication();
      return Values.empty;
    default:
      return super.apply0(method);
    }
  }

  public Object apply1(ModuleMethod method, Object screenName) throws Throwable {
    if (method.selector != 3) {
      return super.apply1(method, screenName);
    }
    Form.switchForm(screenName.toString());
    return Values.empty;
  }
}
