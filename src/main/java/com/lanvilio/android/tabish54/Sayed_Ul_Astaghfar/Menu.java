/*
 * Defines a menu screen on the App Inventor Form, with five buttons, each in its own horizontal
 * arrangement, and three ActivityStarter components. run() declares everything: components, event
 * registrations, handler bindings and property thunks. Each item is applied at once when the
 * runtime is in REPL mode, or queued in LList fields otherwise. $define() calls run() and then
 * drains those queues in a fixed order. The Scheme side calls back into this class through
 * ModuleMethods that pair a Menu$frame with an integer selector. Events arrive at dispatchEvent
 * and dispatchGenericEvent, which find their handlers by symbol in form$Mnenvironment.
 */
package com.lanvilio.android.tabish54.Sayed_Ul_Astaghfar;

import android.os.Bundle;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

public class Menu extends Form implements Runnable {
  /**
   * Scheme symbols shared by every instance, created once in the static block. They name
   * procedures, components, properties, handler bindings and property types passed to the runtime.
   */
  static final SimpleSymbol Symbol_lookup_handler;
  static final SimpleSymbol Symbol_dispatchGenericEvent;
  static final SimpleSymbol Symbol_dispatchEvent;
  static final SimpleSymbol Symbol_send_error;
  static final SimpleSymbol Symbol_add_to_form_do_after_creation;
  static final SimpleSymbol Symbol_add_to_global_vars;
  static final SimpleSymbol Symbol_add_to_components;
  static final SimpleSymbol Symbol_add_to_events;
  static final SimpleSymbol Symbol_add_to_global_var_environment;
  static final SimpleSymbol Symbol_is_bound_in_form_environment;
  static final SimpleSymbol Symbol_lookup_in_form_environment;
  static final SimpleSymbol Symbol_add_to_form_environment;
  static final SimpleSymbol Symbol_android_log_form;
  static final SimpleSymbol Symbol_get_simple_name;
  static final SimpleSymbol Symbol_DataUri;
  static final SimpleSymbol Symbol_ExtraValue;
  static final SimpleSymbol Symbol_ExtraKey;
  static final SimpleSymbol Symbol_DataType;
  static final SimpleSymbol Symbol_Action;
  /**
   * Fully qualified class names held as Scheme strings. They are stored in component descriptors,
   * and $define hands them to Invoke.make to construct each component.
   */
  static final FString Type_ActivityStarter;
  static final SimpleSymbol Symbol_Button5_dash_Click;
  static final SimpleSymbol Symbol_Button5;
  static final SimpleSymbol Symbol_Horizontal_Arrangement5;
  static final SimpleSymbol Symbol_Button4_dash_Click;
  static final SimpleSymbol Symbol_ActivityStarter3;
  static final SimpleSymbol Symbol_Button4;
  static final SimpleSymbol Symbol_Horizontal_Arrangement4;
  static final SimpleSymbol Symbol_Button3_dash_Click;
  static final SimpleSymbol Symbol_ActivityStarter2;
  static final SimpleSymbol Symbol_Button3;
  static final SimpleSymbol Symbol_Horizontal_Arrangement3;
  static final SimpleSymbol Symbol_Button2_dash_Click;
  static final SimpleSymbol Symbol_StartActivity;
  static final SimpleSymbol Symbol_ActivityStarter1;
  static final SimpleSymbol Symbol_Button2;
  static final SimpleSymbol Symbol_Horizontal_Arrangement2;
  static final SimpleSymbol Symbol_Click;
  static final SimpleSymbol Symbol_Button1_dash_Click;
  static final SimpleSymbol Symbol_Text;
  static final SimpleSymbol Symbol_Button1;
  static final FString Type_Button;
  /**
   * Property values are held as Kawa IntNum so that setAndCoerceProperty$Ex receives Scheme
   * numbers together with the 'number' type symbol.
   */
  static final IntNum Number_minus_2;
  static final SimpleSymbol Symbol_Width;
  static final IntNum Number_3;
  static final SimpleSymbol Symbol_AlignHorizontal;
  static final SimpleSymbol Symbol_Horizontal_Arrangement1;
  static final FString Type_HorizontalArrangement;
  static final SimpleSymbol Symbol_BackPressed;
  static final SimpleSymbol Symbol_menu_dash_BackPressed;
  static final SimpleSymbol Symbol_Title;
  static final SimpleSymbol Symbol_AppName;
  static final SimpleSymbol Symbol_number;
  static final IntNum Number_2;
  static final SimpleSymbol Symbol_AlignVertical;
  static final SimpleSymbol Symbol_text;
  static final SimpleSymbol Symbol_NULL_dash_VALUE;
  static final SimpleSymbol Symbol_getMessage;
  static final SimpleSymbol Symbol_menu;

  static {
    try {
      Symbol_lookup_handler = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
      Symbol_dispatchGenericEvent = (SimpleSymbol)new SimpleSymbol("dispatchGenericEvent").readResolve();
      Symbol_dispatchEvent = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
      Symbol_send_error = (SimpleSymbol)new SimpleSymbol("send-error").readResolve();
      Symbol_add_to_form_do_after_creation = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      Symbol_add_to_global_vars = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
      Symbol_add_to_components = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
      Symbol_add_to_events = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
      Symbol_add_to_global_var_environment = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
      Symbol_is_bound_in_form_environment = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
      Symbol_lookup_in_form_environment = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
      Symbol_add_to_form_environment = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
      Symbol_android_log_form = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();
      Symbol_get_simple_name = (SimpleSymbol)new SimpleSymbol("get-simple-name").readResolve();
      Symbol_DataUri = (SimpleSymbol)new SimpleSymbol("DataUri").readResolve();
      Symbol_ExtraValue = (SimpleSymbol)new SimpleSymbol("ExtraValue").readResolve();
      Symbol_ExtraKey = (SimpleSymbol)new SimpleSymbol("ExtraKey").readResolve();
      Symbol_DataType = (SimpleSymbol)new SimpleSymbol("DataType").readResolve();
      Symbol_Action = (SimpleSymbol)new SimpleSymbol("Action").readResolve();
      Type_ActivityStarter = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      Symbol_Button5_dash_Click = (SimpleSymbol)new SimpleSymbol("Button5$Click").readResolve();
      Symbol_Button5 = (SimpleSymbol)new SimpleSymbol("Button5").readResolve();
      Symbol_Horizontal_Arrangement5 = (SimpleSymbol)new SimpleSymbol("Horizontal_Arrangement5").readResolve();
      Symbol_Button4_dash_Click = (SimpleSymbol)new SimpleSymbol("Button4$Click").readResolve();
      Symbol_ActivityStarter3 = (SimpleSymbol)new SimpleSymbol("ActivityStarter3").readResolve();
      Symbol_Button4 = (SimpleSymbol)new SimpleSymbol("Button4").readResolve();
      Symbol_Horizontal_Arrangement4 = (SimpleSymbol)new SimpleSymbol("Horizontal_Arrangement4").readResolve();
      Symbol_Button3_dash_Click = (SimpleSymbol)new SimpleSymbol("Button3$Click").readResolve();
      Symbol_ActivityStarter2 = (SimpleSymbol)new SimpleSymbol("ActivityStarter2").readResolve();
      Symbol_Button3 = (SimpleSymbol)new SimpleSymbol("Button3").readResolve();
      Symbol_Horizontal_Arrangement3 = (SimpleSymbol)new SimpleSymbol("Horizontal_Arrangement3").readResolve();
      Symbol_Button2_dash_Click = (SimpleSymbol)new SimpleSymbol("Button2$Click").readResolve();
      Symbol_StartActivity = (SimpleSymbol)new SimpleSymbol("StartActivity").readResolve();
      Symbol_ActivityStarter1 = (SimpleSymbol)new SimpleSymbol("ActivityStarter1").readResolve();
      Symbol_Button2 = (SimpleSymbol)new SimpleSymbol("Button2").readResolve();
      Symbol_Horizontal_Arrangement2 = (SimpleSymbol)new SimpleSymbol("Horizontal_Arrangement2").readResolve();
      Symbol_Click = (SimpleSymbol)new SimpleSymbol("Click").readResolve();
      Symbol_Button1_dash_Click = (SimpleSymbol)new SimpleSymbol("Button1$Click").readResolve();
      Symbol_Text = (SimpleSymbol)new SimpleSymbol("Text").readResolve();
      Symbol_Button1 = (SimpleSymbol)new SimpleSymbol("Button1").readResolve();
      Type_Button = new FString("com.google.appinventor.components.runtime.Button");
      Number_minus_2 = IntNum.make(-2);
      Symbol_Width = (SimpleSymbol)new SimpleSymbol("Width").readResolve();
      Number_3 = IntNum.make(3);
      Symbol_AlignHorizontal = (SimpleSymbol)new SimpleSymbol("AlignHorizontal").readResolve();
      Symbol_Horizontal_Arrangement1 = (SimpleSymbol)new SimpleSymbol("Horizontal_Arrangement1").readResolve();
      Type_HorizontalArrangement = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Symbol_BackPressed = (SimpleSymbol)new SimpleSymbol("BackPressed").readResolve();
      Symbol_menu_dash_BackPressed = (SimpleSymbol)new SimpleSymbol("Menu$BackPressed").readResolve();
      Symbol_Title = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
      Symbol_AppName = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();
      Symbol_number = (SimpleSymbol)new SimpleSymbol("number").readResolve();
      Number_2 = IntNum.make(2);
      Symbol_AlignVertical = (SimpleSymbol)new SimpleSymbol("AlignVertical").readResolve();
      Symbol_text = (SimpleSymbol)new SimpleSymbol("text").readResolve();
      Symbol_NULL_dash_VALUE = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
      Symbol_getMessage = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
      Symbol_menu = (SimpleSymbol)new SimpleSymbol("Menu").readResolve();
    } catch (Throwable ex) {
      // Any failure while building these constants is rethrown unchecked, which makes class
      // initialisation fail.
      throw rethrow(ex);
    }
  }

  /**
   * Registers the module and builds one ModuleMethod per Scheme-callable entry point. The shared
   * frame gets its back-reference before any ModuleMethod is created, so calls through them reach
   * this instance.
   */
  public Menu() {
    ModuleInfo.register(this);
    Menu$frame $instance = new Menu$frame();
    $instance.$main = this;
    // Arguments are the frame, the selector, the Scheme name (null for anonymous thunks) and the
    // arity value Kawa checks argument counts against. Entries with the same arity share the same
    // value, for example every one-argument entry uses 4097.
    get$Mnsimple$Mnname = new ModuleMethod($instance, 1, Symbol_get_simple_name, 4097);
    onCreate = new ModuleMethod($instance, 2, "onCreate", 4097);
    android$Mnlog$Mnform = new ModuleMethod($instance, 3, Symbol_android_log_form, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod($instance, 4, Symbol_add_to_form_environment, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 5, Symbol_lookup_in_form_environment, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod($instance, 7, Symbol_is_bound_in_form_environment, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod($instance, 8, Symbol_add_to_global_var_environment, 8194);
    add$Mnto$Mnevents = new ModuleMethod($instance, 9, Symbol_add_to_events, 8194);
    add$Mnto$Mncomponents = new ModuleMethod($instance, 10, Symbol_add_to_components, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod($instance, 11, Symbol_add_to_global_vars, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod($instance, 12, Symbol_add_to_form_do_after_creation, 4097);
    send$Mnerror = new ModuleMethod($instance, 13, Symbol_send_error, 4097);
    process$Mnexception = new ModuleMethod($instance, 14, "process-exception", 4097);
    dispatchEvent = new ModuleMethod($instance, 15, Symbol_dispatchEvent, 16388);
    dispatchGenericEvent = new ModuleMethod($instance, 16, Symbol_dispatchGenericEvent, 16388);
    lookup$Mnhandler = new ModuleMethod($instance, 17, Symbol_lookup_handler, 8194);
    // nullThunk is the value thunk that $define binds under the global *the-null-value*. The
    // property only records a source location for diagnostics.
    nullThunk = new ModuleMethod($instance, 18, null, 0);
    // The static thunk fields are reassigned by each constructor call, so they always point at the
    // frame of the most recently built Menu.
    nullThunk.setProperty("source-location", "/tmp/runtime791422322359080791.scm:622");
    $define = new ModuleMethod($instance, 19, "$define", 0);
    formPropertiesThunk = new ModuleMethod($instance, 20, null, 0);
    Menu$BackPressed = new ModuleMethod($instance, 21, Symbol_menu_dash_BackPressed, 0);
    horizontalArrangement1ReplThunk = new ModuleMethod($instance, 22, null, 0);
    horizontalArrangement1Thunk = new ModuleMethod($instance, 23, null, 0);
    button1ReplThunk = new ModuleMethod($instance, 24, null, 0);
    button1Thunk = new ModuleMethod($instance, 25, null, 0);
    Button1$Click = new ModuleMethod($instance, 26, Symbol_Button1_dash_Click, 0);
    horizontalArrangement2ReplThunk = new ModuleMethod($instance, 27, null, 0);
    horizontalArrangement2Thunk = new ModuleMethod($instance, 28, null, 0);
    button2ReplThunk = new ModuleMethod($instance, 29, null, 0);
    button2Thunk = new ModuleMethod($instance, 30, null, 0);
    Button2$Click = new ModuleMethod($instance, 31, Symbol_Button2_dash_Click, 0);
    horizontalArrangement3ReplThunk = new ModuleMethod($instance, 32, null, 0);
    horizontalArrangement3Thunk = new ModuleMethod($instance, 33, null, 0);
    button3ReplThunk = new ModuleMethod($instance, 34, null, 0);
    button3Thunk = new ModuleMethod($instance, 35, null, 0);
    Button3$Click = new ModuleMethod($instance, 36, Symbol_Button3_dash_Click, 0);
    horizontalArrangement4ReplThunk = new ModuleMethod($instance, 37, null, 0);
    horizontalArrangement4Thunk = new ModuleMethod($instance, 38, null, 0);
    button4ReplThunk = new ModuleMethod($instance, 39, null, 0);
    button4Thunk = new ModuleMethod($instance, 40, null, 0);
    Button4$Click = new ModuleMethod($instance, 41, Symbol_Button4_dash_Click, 0);
    horizontalArrangement5ReplThunk = new ModuleMethod($instance, 42, null, 0);
    horizontalArrangement5Thunk = new ModuleMethod($instance, 43, null, 0);
    button5ReplThunk = new ModuleMethod($instance, 44, null, 0);
    button5Thunk = new ModuleMethod($instance, 45, null, 0);
    Button5$Click = new ModuleMethod($instance, 46, Symbol_Button5_dash_Click, 0);
    activityStarter1ReplThunk = new ModuleMethod($instance, 47, null, 0);
    activityStarter1Thunk = new ModuleMethod($instance, 48, null, 0);
    activityStarter2ReplThunk = new ModuleMethod($instance, 49, null, 0);
    activityStarter2Thunk = new ModuleMethod($instance, 50, null, 0);
    activityStarter3ReplThunk = new ModuleMethod($instance, 51, null, 0);
    activityStarter3Thunk = new ModuleMethod($instance, 52, null, 0);
  }

  public Boolean $Stdebug$Mnform$St;
  /**
   * form$Mnenvironment maps symbols to the screen, its components and its handlers;
   * global$Mnvar$Mnenvironment holds the global variables. run() creates both, and lookups before
   * that fall back to the default value.
   */
  public Environment form$Mnenvironment;
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Static handle to the live screen. run() clears it, and $define sets it once the body has
   * finished.
   */
  public static Menu Menu;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Queues built by consing, so they hold entries newest-first. $define reverses every queue
   * except the event list before using it.
   */
  public LList events$Mnto$Mnregister;
  public LList components$Mnto$Mncreate;
  public LList global$Mnvars$Mnto$Mncreate;
  public LList form$Mndo$Mnafter$Mncreation;
  static ModuleMethod nullThunk;
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod onCreate;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  static ModuleMethod formPropertiesThunk;
  public final ModuleMethod Menu$BackPressed;
  public HorizontalArrangement Horizontal_Arrangement1;
  static ModuleMethod horizontalArrangement1ReplThunk;
  static ModuleMethod horizontalArrangement1Thunk;
  /**
   * Component fields start as null. $define fills each one through SlotSet, using the component's
   * symbol as the field name, so field names must match the component symbols exactly.
   */
  public Button Button1;
  static ModuleMethod button1ReplThunk;
  static ModuleMethod button1Thunk;
  public final ModuleMethod Button1$Click;
  public HorizontalArrangement Horizontal_Arrangement2;
  static ModuleMethod horizontalArrangement2ReplThunk;
  static ModuleMethod horizontalArrangement2Thunk;
  public Button Button2;
  static ModuleMethod button2ReplThunk;
  static ModuleMethod button2Thunk;
  public final ModuleMethod Button2$Click;
  public HorizontalArrangement Horizontal_Arrangement3;
  static ModuleMethod horizontalArrangement3ReplThunk;
  static ModuleMethod horizontalArrangement3Thunk;
  public Button Button3;
  static ModuleMethod button3ReplThunk;
  static ModuleMethod button3Thunk;
  public final ModuleMethod Button3$Click;
  public HorizontalArrangement Horizontal_Arrangement4;
  static ModuleMethod horizontalArrangement4ReplThunk;
  static ModuleMethod horizontalArrangement4Thunk;
  public Button Button4;
  static ModuleMethod button4ReplThunk;
  static ModuleMethod button4Thunk;
  public final ModuleMethod Button4$Click;
  public HorizontalArrangement Horizontal_Arrangement5;
  static ModuleMethod horizontalArrangement5ReplThunk;
  static ModuleMethod horizontalArrangement5Thunk;
  public Button Button5;
  static ModuleMethod button5ReplThunk;
  static ModuleMethod button5Thunk;
  public final ModuleMethod Button5$Click;
  public ActivityStarter ActivityStarter1;
  static ModuleMethod activityStarter1ReplThunk;
  static ModuleMethod activityStarter1Thunk;
  public ActivityStarter ActivityStarter2;
  static ModuleMethod activityStarter2ReplThunk;
  static ModuleMethod activityStarter2Thunk;
  public ActivityStarter ActivityStarter3;
  static ModuleMethod activityStarter3ReplThunk;
  static ModuleMethod activityStarter3Thunk;

  @Override
  public void run() {
    // Runnable entry point. The context's consumer is swapped for VoidConsumer, so values the body
    // writes are discarded, and the saved consumer plus any throwable go to ModuleBody.runCleanup
    // on both the normal and the failing path.
    CallContext $ctx = CallContext.getInstance();
    Consumer $result = $ctx.consumer;
    $ctx.consumer = VoidConsumer.instance;
    try { run($ctx); }
    catch (Throwable ex) { ModuleBody.runCleanup($ctx, ex, $result); return; }
    ModuleBody.runCleanup($ctx, null, $result);
  }

  /**
   * Declares the screen. Each block tests the runtime REPL flag: any value other than
   * Boolean.FALSE applies the property, handler, event or component to the live runtime at once,
   * writing component results to $result; otherwise it is queued on this instance for $define.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Both environment names derive from the screen symbol: 'Menu' for the form environment and
    // 'Menu' plus '-global-vars', that is 'Menu-global-vars', for globals.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(Symbol_menu));
    this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(Symbol_menu), "-global-vars").toString());
    Menu = null;
    this.form$Mnname$Mnsymbol = Symbol_menu;
    // Each call to run() replaces every queue with an empty list, so a second run discards earlier
    // entries rather than adding duplicates.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // REPL mode sets the three form properties right away. Otherwise a Promise wrapping
    // formPropertiesThunk is queued, and $define forces it before any component is created.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(Symbol_menu, Symbol_AlignVertical, Number_2, Symbol_number);
      runtime.setAndCoerceProperty$Ex(Symbol_menu, Symbol_AppName, "Sayed_Ul_Astaghfar", Symbol_text);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(Symbol_menu, Symbol_Title, "Sayed Ul Astaghfar", Symbol_text), $result);
    }

    else 
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    // Binds the back-press handler under its full event name. That name must match what
    // lookupHandler builds through EventDispatcher.makeFullEventName for component 'Menu' and
    // event 'BackPressed', or dispatch finds no handler.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) 
      runtime.addToCurrentFormEnvironment(Symbol_menu_dash_BackPressed, Menu$BackPressed);
    else 
      addToFormEnvironment(Symbol_menu_dash_BackPressed, Menu$BackPressed);
    // In REPL mode the event is registered with the dispatcher against the runtime's current form.
    // Otherwise the (component . event) pair is queued, and $define registers it against this
    // screen.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) 
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Menu", "BackPressed");
    else 
      addToEvents(Symbol_menu, Symbol_BackPressed);
    this.Horizontal_Arrangement1 = null;
    // A descriptor is (container, class name, component name, init thunk). Arrangements sit
    // directly on the screen, so their container is the Menu symbol.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) 
      Values.writeValues(runtime.addComponentWithinRepl(Symbol_menu, Type_HorizontalArrangement, Symbol_Horizontal_Arrangement1, horizontalArrangement1ReplThunk), $result);
    else 
      addToComponents(Symbol_menu, Type_HorizontalArrangement, Symbol_Horizontal_Arrangement1, horizontalArrangement1Thunk);
    this.Button1 = null;
    // Button1's container is Horizontal_Arrangement1. The arrangement is declared first so that,
    // during creation in $define, it is already bound when Button1 looks it up.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) 
      Values.writeValues(runtime.addComponentWithinRepl(Symbol_Horizontal_Arrangement1, Type_Button, Symbol_Button1, button1ReplThunk), $result);
    else 
      addToComponents(Symbol_Horizontal_Arrangement1, Type_Button, Symbol_Button1, button1Thunk);
    // The click handler is bound under Button1$Click, and the matching Click event is registered
    // next; both are needed for the dispatcher to reach the handler.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) 
      runtime.addToCurrentFormEnvironment(Symbol_Button1_dash_Click, Button1$Click);
    else 
      addToFormEnvironment(Symbol_Button1_dash_Click, Button1$Click);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) 
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button1", "Click");
    else 
      addToEvents(Symbol_Button1, Symbol_Click);
    // Pairs 2 to 5 repeat the same four steps: arrangement on the screen, button inside it, click
    // handler bound, Click event registered.
    this.Horizontal_Arrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) 
      Values.writeValues(runtime.addComponentWithinRepl(Symbol_menu, Type_HorizontalArrangement, Symbol_Horizontal_Arrangement2, horizontalArrangement2ReplThunk), $result);
    else 
      addToComponents(Symbol_menu, Type_HorizontalArrangement, Symbol_Horizontal_Arrangement2, horizontalArrangement2Thunk);
    this.Button2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) 
      Values.writeValues(runtime.addComponentWithinRepl(Symbol_Horizontal_Arrangement2, Type_Button, Symbol_Button2, button2ReplThunk), $result);
    else 
      addToComponents(Symbol_Horizontal_Arrangement2, Type_Button, Symbol_Button2, button2Thunk);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) 
      runtime.addToCurrentFormEnvironment(Symbol_Button2_dash_Click, Button2$Click);
    else 
      addToFormEnvironment(Symbol_Button2_dash_Click, Button2$Click);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) 
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button2", "Click");
    else 
      addToEvents(Symbol_Button2, Symbol_Click);
    this.Horizontal_Arrangement3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) 
      Values.writeValues(runtime.addComponentWithinRepl(Symbol_menu, Type_HorizontalArrangement, Symbol_Horizontal_Arrangement3, horizontalArrangement3ReplThunk), $result);
    else 
      addToComponents(Symbol_menu, Type_HorizontalArrangement, Symbol_Horizontal_Arrangement3, horizontalArrangement3Thunk);
    this.Button3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) 
      Values.writeValues(runtime.addComponentWithinRepl(Symbol_Horizontal_Arrangement3, Type_Button, Symbol_Button3, button3ReplThunk), $result);
    else 
      addToComponents(Symbol_Horizontal_Arrangement3, Type_Button, Symbol_Button3, button3Thunk);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) 
      runtime.addToCurrentFormEnvironment(Symbol_Button3_dash_Click, Button3$Click);
    else 
      addToFormEnvironment(Symbol_Button3_dash_Click, Button3$Click);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) 
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button3", "Click");
    else 
      addToEvents(Symbol_Button3, Symbol_Click);
    this.Horizontal_Arrangement4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) 
      Values.writeValues(runtime.addComponentWithinRepl(Symbol_menu, Type_HorizontalArrangement, Symbol_Horizontal_Arrangement4, horizontalArrangement4ReplThunk), $result);
    else 
      addToComponents(Symbol_menu, Type_HorizontalArrangement, Symbol_Horizontal_Arrangement4, horizontalArrangement4Thunk);
    this.Button4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) 
      Values.writeValues(runtime.addComponentWithinRepl(Symbol_Horizontal_Arrangement4, Type_Button, Symbol_Button4, button4ReplThunk), $result);
    else 
      addToComponents(Symbol_Horizontal_Arrangement4, Type_Button, Symbol_Button4, button4Thunk);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) 
      runtime.addToCurrentFormEnvironment(Symbol_Button4_dash_Click, Button4$Click);
    else 
      addToFormEnvironment(Symbol_Button4_dash_Click, Button4$Click);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) 
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button4", "Click");
    else 
      addToEvents(Symbol_Button4, Symbol_Click);
    this.Horizontal_Arrangement5 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) 
      Values.writeValues(runtime.addComponentWithinRepl(Symbol_menu, Type_HorizontalArrangement, Symbol_Horizontal_Arrangement5, horizontalArrangement5ReplThunk), $result);
    else 
      addToComponents(Symbol_menu, Type_HorizontalArrangement, Symbol_Horizontal_Arrangement5, horizontalArrangement5Thunk);
    this.Button5 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) 
      Values.writeValues(runtime.addComponentWithinRepl(Symbol_Horizontal_Arrangement5, Type_Button, Symbol_Button5, button5ReplThunk), $result);
    else 
      addToComponents(Symbol_Horizontal_Arrangement5, Type_Button, Symbol_Button5, button5Thunk);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) 
      runtime.addToCurrentFormEnvironment(Symbol_Button5_dash_Click, Button5$Click);
    else 
      addToFormEnvironment(Symbol_Button5_dash_Click, Button5$Click);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) 
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button5", "Click");
    else 
      addToEvents(Symbol_Button5, Symbol_Click);
    // The three ActivityStarters are placed directly on the screen. Their properties come from
    // their init thunks, and Button2 to Button4 reach them only at click time, by name, through
    // callComponentMethod.
    this.ActivityStarter1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) 
      Values.writeValues(runtime.addComponentWithinRepl(Symbol_menu, Type_ActivityStarter, Symbol_ActivityStarter1, activityStarter1ReplThunk), $result);
    else 
      addToComponents(Symbol_menu, Type_ActivityStarter, Symbol_ActivityStarter1, activityStarter1Thunk);
    this.ActivityStarter2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) 
      Values.writeValues(runtime.addComponentWithinRepl(Symbol_menu, Type_ActivityStarter, Symbol_ActivityStarter2, activityStarter2ReplThunk), $result);
    else 
      addToComponents(Symbol_menu, Type_ActivityStarter, Symbol_ActivityStarter2, activityStarter2Thunk);
    this.ActivityStarter3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) 
      Values.writeValues(runtime.addComponentWithinRepl(Symbol_menu, Type_ActivityStarter, Symbol_ActivityStarter3, activityStarter3ReplThunk), $result);
    else 
      addToComponents(Symbol_menu, Type_ActivityStarter, Symbol_ActivityStarter3, activityStarter3Thunk);
    // Called after every declaration has been applied or queued.
    runtime.initRuntime();
  }

  /**
   * Always returns null; it is a thunk body for a binding whose value is null.
   */
  static Object nullValue() {
    return null;
  }

  /**
   * Non-REPL counterpart of the REPL branch in run(). It sets the same three form properties with
   * the same values and returns the result of the last set, so edits must be made in both places.
   */
  static Object initFormProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Symbol_menu, Symbol_AlignVertical, Number_2, Symbol_number);
    runtime.setAndCoerceProperty$Ex(Symbol_menu, Symbol_AppName, "Sayed_Ul_Astaghfar", Symbol_text);
    return runtime.setAndCoerceProperty$Ex(Symbol_menu, Symbol_Title, "Sayed Ul Astaghfar", Symbol_text);
  }

  /**
   * setThisForm comes first so that the primitive acts on this screen. close-screen takes no
   * arguments, so both the value list and the type list are empty.
   */
  public Object Menu$BackPressed() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  /**
   * Each Repl and non-Repl initialiser pair is identical. The Repl version goes to
   * addComponentWithinRepl, and the other is stored in the descriptor that $define runs, so a
   * property change must be made in both.
   */
  static Object initHorizontalArrangement1Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Symbol_Horizontal_Arrangement1, Symbol_AlignHorizontal, Number_3, Symbol_number);
    // Width and AlignHorizontal are set in that order; each call coerces the IntNum according to
    // the 'number' type symbol.
    return runtime.setAndCoerceProperty$Ex(Symbol_Horizontal_Arrangement1, Symbol_Width, Number_minus_2, Symbol_number);
  }

  static Object initHorizontalArrangement1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Symbol_Horizontal_Arrangement1, Symbol_AlignHorizontal, Number_3, Symbol_number);
    return runtime.setAndCoerceProperty$Ex(Symbol_Horizontal_Arrangement1, Symbol_Width, Number_minus_2, Symbol_number);
  }

  static Object initButton1Repl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Symbol_Button1, Symbol_Text, "Sayed Ul Astaghfar", Symbol_text);
  }

  static Object initButton1() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Symbol_Button1, Symbol_Text, "Sayed Ul Astaghfar", Symbol_text);
  }

  /**
   * Opens the screen named Main. The argument list and the type list run in parallel: one value,
   * 'Main', with one type, text.
   */
  public Object Button1$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Main"), LList.list1(Symbol_text), "open another screen");
  }

  static Object initHorizontalArrangement2Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Symbol_Horizontal_Arrangement2, Symbol_AlignHorizontal, Number_3, Symbol_number);
    return runtime.setAndCoerceProperty$Ex(Symbol_Horizontal_Arrangement2, Symbol_Width, Number_minus_2, Symbol_number);
  }

  static Object initHorizontalArrangement2() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Symbol_Horizontal_Arrangement2, Symbol_AlignHorizontal, Number_3, Symbol_number);
    return runtime.setAndCoerceProperty$Ex(Symbol_Horizontal_Arrangement2, Symbol_Width, Number_minus_2, Symbol_number);
  }

  static Object initButton2Repl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Symbol_Button2, Symbol_Text, "Share App", Symbol_text);
  }

  static Object initButton2() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Symbol_Button2, Symbol_Text, "Share App", Symbol_text);
  }

  /**
   * Calls StartActivity on ActivityStarter1 by name, with no arguments. The starter must already
   * be created and bound in the form environment, which $define ensures before any click can
   * occur.
   */
  public Object Button2$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(Symbol_ActivityStarter1, Symbol_StartActivity, LList.Empty, LList.Empty);
  }

  static Object initHorizontalArrangement3Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Symbol_Horizontal_Arrangement3, Symbol_AlignHorizontal, Number_3, Symbol_number);
    return runtime.setAndCoerceProperty$Ex(Symbol_Horizontal_Arrangement3, Symbol_Width, Number_minus_2, Symbol_number);
  }

  static Object initHorizontalArrangement3() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Symbol_Horizontal_Arrangement3, Symbol_AlignHorizontal, Number_3, Symbol_number);
    return runtime.setAndCoerceProperty$Ex(Symbol_Horizontal_Arrangement3, Symbol_Width, Number_minus_2, Symbol_number);
  }

  static Object initButton3Repl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Symbol_Button3, Symbol_Text, "Rate App", Symbol_text);
  }

  static Object initButton3() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Symbol_Button3, Symbol_Text, "Rate App", Symbol_text);
  }

  /**
   * Same pattern as Button2, using ActivityStarter2 and whatever DataUri its init thunk set.
   */
  public Object Button3$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(Symbol_ActivityStarter2, Symbol_StartActivity, LList.Empty, LList.Empty);
  }

  static Object initHorizontalArrangement4Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Symbol_Horizontal_Arrangement4, Symbol_AlignHorizontal, Number_3, Symbol_number);
    return runtime.setAndCoerceProperty$Ex(Symbol_Horizontal_Arrangement4, Symbol_Width, Number_minus_2, Symbol_number);
  }

  static Object initHorizontalArrangement4() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Symbol_Horizontal_Arrangement4, Symbol_AlignHorizontal, Number_3, Symbol_number);
    return runtime.setAndCoerceProperty$Ex(Symbol_Horizontal_Arrangement4, Symbol_Width, Number_minus_2, Symbol_number);
  }

  static Object initButton4Repl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Symbol_Button4, Symbol_Text, "More Apps", Symbol_text);
  }

  static Object initButton4() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Symbol_Button4, Symbol_Text, "More Apps", Symbol_text);
  }

  /**
   * Same pattern again, using ActivityStarter3.
   */
  public Object Button4$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(Symbol_ActivityStarter3, Symbol_StartActivity, LList.Empty, LList.Empty);
  }

  static Object initHorizontalArrangement5Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Symbol_Horizontal_Arrangement5, Symbol_AlignHorizontal, Number_3, Symbol_number);
    return runtime.setAndCoerceProperty$Ex(Symbol_Horizontal_Arrangement5, Symbol_Width, Number_minus_2, Symbol_number);
  }

  static Object initHorizontalArrangement5() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Symbol_Horizontal_Arrangement5, Symbol_AlignHorizontal, Number_3, Symbol_number);
    return runtime.setAndCoerceProperty$Ex(Symbol_Horizontal_Arrangement5, Symbol_Width, Number_minus_2, Symbol_number);
  }

  static Object initButton5Repl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Symbol_Button5, Symbol_Text, "Exit", Symbol_text);
  }

  static Object initButton5() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Symbol_Button5, Symbol_Text, "Exit", Symbol_text);
  }

  /**
   * Unlike BackPressed, which closes only this screen, this calls the close-application primitive
   * with no arguments.
   */
  public Object Button5$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
  }

  /**
   * Configures a send action with a text/plain payload. ExtraKey and ExtraValue form the one
   * key/value extra, so they are set together.
   */
  static Object initActivityStarter1Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Symbol_ActivityStarter1, Symbol_Action, "android.intent.action.SEND", Symbol_text);
    runtime.setAndCoerceProperty$Ex(Symbol_ActivityStarter1, Symbol_DataType, "text/plain", Symbol_text);
    runtime.setAndCoerceProperty$Ex(Symbol_ActivityStarter1, Symbol_ExtraKey, "android.intent.extra.TEXT", Symbol_text);
    return runtime.setAndCoerceProperty$Ex(Symbol_ActivityStarter1, Symbol_ExtraValue, "https://play.google.com/store/apps/details?id=com.lanvilio.android.tabish54.Sayed_Ul_Astaghfar", Symbol_text);
  }

  static Object initActivityStarter1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Symbol_ActivityStarter1, Symbol_Action, "android.intent.action.SEND", Symbol_text);
    runtime.setAndCoerceProperty$Ex(Symbol_ActivityStarter1, Symbol_DataType, "text/plain", Symbol_text);
    runtime.setAndCoerceProperty$Ex(Symbol_ActivityStarter1, Symbol_ExtraKey, "android.intent.extra.TEXT", Symbol_text);
    return runtime.setAndCoerceProperty$Ex(Symbol_ActivityStarter1, Symbol_ExtraValue, "https://play.google.com/store/apps/details?id=com.lanvilio.android.tabish54.Sayed_Ul_Astaghfar", Symbol_text);
  }

  /**
   * Only DataUri is set on this starter; its Action and other properties keep their existing
   * values.
   */
  static Object initActivityStarter2Repl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Symbol_ActivityStarter2, Symbol_DataUri, "market://details?id=com.lanvilio.android.tabish54.Sayed_Ul_Astaghfar", Symbol_text);
  }

  static Object initActivityStarter2() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Symbol_ActivityStarter2, Symbol_DataUri, "market://details?id=com.lanvilio.android.tabish54.Sayed_Ul_Astaghfar", Symbol_text);
  }

  static Object initActivityStarter3Repl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Symbol_ActivityStarter3, Symbol_DataUri, "market://search?q=pub:Lanvilio", Symbol_text);
  }

  static Object initActivityStarter3() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(Symbol_ActivityStarter3, Symbol_DataUri, "market://search?q=pub:Lanvilio", Symbol_text);
  }

  /**
   * Used by dispatchGenericEvent to build handler names. A null component throws
   * NullPointerException here.
   */
  public String getSimpleName(Object component) {
    return component.getClass().getSimpleName();
  }

  /**
   * The classic-mode flag is set before super.onCreate runs, so it is already in place during the
   * Form's own creation.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    AppInventorCompatActivity.setClassicModeFromYail(true);
    super.onCreate(savedInstanceState);
  }

  /**
   * Has an empty body, so the messages callers format and pass in are dropped.
   */
  public void androidLogForm(Object message) {
  }

  /**
   * The message is formatted with ~A, Kawa's display directive, before the put. A second put with
   * the same symbol replaces the earlier value, and a call before run() throws
   * NullPointerException because the environment is null.
   */
  public void addToFormEnvironment(Symbol symbol, Object value) {
    this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, value));
    this.form$Mnenvironment.put(symbol, value);
  }

  /**
   * Tolerates a null environment: before run() creates it, or when the symbol is unbound, the
   * default comes back. For example, looking up Button1 before $define creates it returns the
   * default.
   */
  public Object lookupInFormEnvironment(Symbol symbol, Object default$Mnvalue) {
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(symbol) ? this.form$Mnenvironment.get(symbol) : default$Mnvalue;
  }

  /**
   * With no default given, a missing binding yields Boolean.FALSE, which callers such as
   * dispatchGenericEvent test by identity.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Unlike the lookup, this assumes the environment exists and throws NullPointerException if
   * run() has not created it.
   */
  public boolean isBoundInFormEnvironment(Symbol symbol) {
    return this.form$Mnenvironment.isBound(symbol);
  }

  /**
   * Same logging-then-put pattern as addToFormEnvironment, applied to the global-variable
   * environment.
   */
  public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
    this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, value));
    this.global$Mnvar$Mnenvironment.put(symbol, value);
  }

  public void addToEvents(Object componentName, Object eventName) {
    // Prepends, so after Menu then Button1 are queued the list reads ((Button1 . Click) (Menu .
    // BackPressed)). $define registers the events in that order, without reversing.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  public void addToComponents(Object componentContainerName, Object componentType, Object componentName, Object init) {
    // The descriptor is a four-element list whose positions the $define loops read with car, cadr,
    // caddr and cadddr. Because it is prepended, $define reverses the list to recover declaration
    // order.
    this.components$Mnto$Mncreate = lists.cons(LList.list4(componentContainerName, componentType, componentName, init), this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object name, Object value) {
    // Each entry is (name thunk); the thunk is called in $define after all components exist.
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, value), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    // The thunks are prepended here and reversed in $define, so they are forced in the order they
    // were added.
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object messageText) {
    // Converts the message to text before sending; null stays null instead of becoming the string
    // 'null'.
    RetValManager.sendError(messageText == null?null:messageText.toString());
  }

  public void processException(Object exception) {
    try {
      // getMessage is reached through Kawa's named-part lookup and applied, so any exception
      // object is accepted without a cast.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, Symbol_getMessage));
      // The error type argument is the YailRuntimeError's own error type when there is one,
      // otherwise the literal 'Runtime Error'. Any failure while showing the alert is rethrown
      // unchecked.
      RuntimeErrorAlert.alert(this, message == null?null:message.toString(), exception instanceof YailRuntimeError?((YailRuntimeError)exception).getErrorType():"Runtime Error", "End Application");
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
    if (isBoundInFormEnvironment(componentSymbol)) {
      if (lookupInFormEnvironment(componentSymbol) != component) {
        return false;
      }
      // The handler is looked up by its full event name. The args array is converted to a Scheme
      // list so the handler receives each element as a separate argument.
      Object handler = lookupHandler(componentName, eventName);
      try {
        Scheme.apply.apply2(handler, LList.makeList(args, 0));
        return true;
      }
      catch (PermissionException e) {
        e.printStackTrace();
        // A PermissionException from any handler other than the screen's own PermissionNeeded
        // handler becomes a PermissionDenied event for that component and event. One from the
        // screen's own PermissionNeeded handler goes to processException instead.
        if (!(this == component && IsEqual.apply(eventName, "PermissionNeeded"))) {
          PermissionDenied(component, eventName, e.getPermissionNeeded());
        } else {
          processException(e);
        }
      }
      catch (Throwable e) {
          // Any other failure is logged, printed and reported through processException, and the
          // event counts as not handled.
          androidLogForm(e.getMessage());
          e.printStackTrace();
          processException(e);
          return false;
      }
    } 
    else {
      // The name is no longer bound in this screen, so the event is unregistered and the
      // dispatcher stops routing it here.
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
    }

    return false;
  }

  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    // The handler symbol is any$<class>$<event>; for example, a Click from a Button looks up
    // any$Button$Click. Such handlers are shared by every component of that class.
    SimpleSymbol componentName = misc.string$To$Symbol(strings.stringAppend("any$", this.getSimpleName(component), "$", eventName));
    Object handler = lookupInFormEnvironment(componentName);
    // Boolean.FALSE is the lookup default, so a missing handler means the event is ignored.
    if (handler != Boolean.FALSE) {
      try {
        // The handler receives the component, then notAlreadyHandled as a Scheme boolean, then the
        // event arguments.
        Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      }
      catch (PermissionException e) {
        e.printStackTrace();
        if (!(this == component && IsEqual.apply(eventName, "PermissionNeeded"))) {
          // Same permission rule as in dispatchEvent: other handlers raise PermissionDenied, and
          // the screen's own PermissionNeeded handler goes to processException.
          PermissionDenied(component, eventName, e.getPermissionNeeded());
        } else {
          processException(e);
        }
      }
      catch (Throwable e) {
        androidLogForm(e.getMessage());
        e.printStackTrace();
        processException(e);
      }
    } 
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    // Null names are passed through as null rather than 'null'. The full event name from
    // makeFullEventName is interned as a symbol and looked up with the Boolean.FALSE default.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null?null:componentName.toString(), eventName != null?eventName.toString():null)));
  }

  @Override
  public void $define() {
    try {
      // Scheme is made the default language before run() evaluates anything.
      Language.setDefaults(Scheme.getInstance());

      try {
        // An Exception from the body is reported but does not stop setup, so the screen proceeds
        // with whatever was queued before the failure.
        run();
      }
      catch (Exception e) {
        androidLogForm(e.getMessage());
        processException(e);
      }
      Menu = this;
      // Binding the screen under its own symbol lets descriptors whose container is Menu resolve
      // it in the creation loop, so this step must come before that loop.
      addToFormEnvironment(Symbol_menu, this);
      Object events = this.events$Mnto$Mnregister;
      while (events != LList.Empty) {
        // Each entry is a (component . event) pair whose two symbols are converted to strings for
        // the dispatcher.
        Object event = ((Pair)events).getCar();
        Object componentName = lists.car.apply1(event);
        String componentNameText = componentName == null?null:componentName.toString();
        Object eventName = lists.cdr.apply1(event);
        EventDispatcher.registerEventForDelegation(this, componentNameText, eventName == null?null:eventName.toString());
        events = ((Pair)events).getCdr();
      }
      try {
        // Reversed once here and reused by the three component loops, so all of them walk the
        // components in declaration order.
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // Added after the body has run, so once the globals list is reversed this binding comes
        // after any globals the body queued.
        addToGlobalVars(Symbol_NULL_dash_VALUE, nullThunk);
        for (Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; thunks = ((Pair)thunks).getCdr()) {
          // misc.force evaluates each queued Promise. In non-REPL mode the only one run() queues
          // sets the form properties, so they are in place before any component is created.
          misc.force(((Pair)thunks).getCar());
        }
        for (Object descriptors = components; descriptors != LList.Empty; descriptors = ((Pair)descriptors).getCdr()) {
          Object componentInfo = ((Pair)descriptors).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          // The container is resolved by name and must already be bound. For example, Button1's
          // descriptor names Horizontal_Arrangement1, which was created and bound one iteration
          // earlier.
          Object componentContainer = lookupInFormEnvironment((Symbol)lists.car.apply1(componentInfo));
          // Invoke.make constructs the class named in the descriptor, passing the container.
          // SlotSet then stores the new object in the public field of the same name, for example
          // this.Button1.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          // Binding each new component immediately lets later descriptors in this same loop use it
          // as their container.
          addToFormEnvironment((Symbol)componentName, componentObject);
        }
        for (Object globalVars = lists.reverse(this.global$Mnvars$Mnto$Mncreate); globalVars != LList.Empty; globalVars = ((Pair)globalVars).getCdr()) {
          Object varVal = ((Pair)globalVars).getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          // Each global's value comes from calling its thunk now, after every component exists, so
          // a thunk can refer to components.
          addToGlobalVarEnvironment((Symbol)var, Scheme.applyToArgs.apply1(valThunk));
        }
        for (Object descriptors = components; descriptors != LList.Empty; descriptors = ((Pair)descriptors).getCdr()) {
          Object componentInfo = ((Pair)descriptors).getCar();
          Object init = lists.cadddr.apply1(componentInfo);
          // A descriptor holding Boolean.FALSE instead of an init thunk is skipped.
          if (init != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init);
          }
        }
        for (Object descriptors = components; descriptors != LList.Empty; descriptors = ((Pair)descriptors).getCdr()) {
          Object componentInfo = ((Pair)descriptors).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // Reads each component back from its field by name and runs its initialize step, in
          // declaration order.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
        return;
      }
      catch (YailRuntimeError ex) {
          // A YailRuntimeError in any stage is reported, and the remaining stages are skipped. Any
          // other throwable escapes through rethrow.
          processException(ex);
      }
    }
    catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  /**
   * Joins the names of the given symbols into one symbol; for example, Button1 and Click give
   * Button1Click. Each name is prepended and the list is then reversed in place, which restores
   * the original order before string-append. Every element must be a Symbol or the cast fails.
   */
  public static SimpleSymbol symbolAppend(Object[] symbols) throws Throwable {
    LList names = LList.Empty;
    Object rest = LList.makeList(symbols, 0);
    while (rest != LList.Empty) {
        Pair pair = (Pair)rest;
        rest = pair.getCdr();
        names = Pair.make(misc.symbol$To$String((Symbol)pair.getCar()), names);
    }
    Object result = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    return misc.string$To$Symbol((CharSequence)result);
  }

  // Throws any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable propagates unchanged. The
    // RuntimeException return type lets callers write 'throw rethrow(ex)' so the compiler treats
    // that path as ending.
    throw (T) thrown;
  }
}
