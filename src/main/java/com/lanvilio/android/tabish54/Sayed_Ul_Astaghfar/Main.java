/*
 * Builds one app screen: form properties, two screen event handlers, five components (two
 * horizontal scroll rows that each hold an ad banner, plus an image row) and a load handler for
 * each banner. run(CallContext) does one of two things for each item. If the runtime reports a
 * REPL session, it applies or registers the item at once. Otherwise it queues the item as a
 * descriptor in one of four lists. $define calls run(), binds the form under its own name,
 * registers the queued events, forces the after-creation promises, creates each component inside
 * its container, fills the global variables, runs the component init thunks and finally calls
 * callInitialize. Incoming events reach handlers through dispatchEvent and dispatchGenericEvent,
 * which look handlers up by symbol in the shared form environment.
 */
package com.lanvilio.android.tabish54.Sayed_Ul_Astaghfar;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.HorizontalScrollArrangement;
import com.google.appinventor.components.runtime.ThunkableAdMobBanner;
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

/**
 * The top-level form class.
 *
 */
public class Main extends Form implements Runnable {
  /**
   * Symbols naming runtime procedures, components, properties, events and coercion types; the
   * static block interns each one with readResolve so equal names give the same symbol, and these
   * symbols serve as keys in the form environment and as names passed to the runtime property
   * setters.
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
  static final SimpleSymbol Symbol_AdMob_Banner4_dash_AdLoaded;
  /**
   * Fully qualified class names as Kawa strings; the plain field goes into an addToComponents
   * descriptor and is instantiated in $define, while the Repl twin goes to
   * runtime.addComponentWithinRepl, and each pair holds identical text.
   */
  static final FString Type_AdMob_Banner4;
  static final FString Type_AdMob_Banner4_Repl;
  static final FString Type_Scroll_Arrange2;
  /**
   * Height value given to Horizontal_Scroll_Arrange2; it equals Scroll_Arrange1_Height, so both
   * scroll rows get the same height setting.
   */
  static final IntNum Scroll_Arrange2_Height;
  static final SimpleSymbol Symbol_Horizontal_Scroll_Arrange2;
  static final FString Type_Scroll_Arrange2_Repl;
  static final FString Type_Arrangement3;
  static final SimpleSymbol Symbol_Image;
  static final SimpleSymbol Symbol_Horizontal_Arrangement3;
  static final FString Type_Arrangement3_Repl;
  static final SimpleSymbol Symbol_AdLoaded;
  static final SimpleSymbol Symbol_AdMob_Banner3_dash_AdLoaded;
  static final SimpleSymbol Symbol_Visible;
  static final FString Type_AdMob_Banner3;
  static final SimpleSymbol Symbol_TestMode;
  static final SimpleSymbol Symbol_AdUnitID;
  static final FString Type_AdMob_Banner3_Repl;
  static final FString Type_Scroll_Arrange1;
  /**
   * Used as Width of both scroll arrangements and as both Height and Width of
   * Horizontal_Arrangement3.
   */
  static final IntNum Number_minus_2;
  static final SimpleSymbol Symbol_Width;
  static final IntNum Scroll_Arrange1_Height;
  static final SimpleSymbol Symbol_Height;
  /**
   * Used as AlignHorizontal for both scroll arrangements; Number_2 below is the AlignVertical
   * value for the form and both scroll arrangements.
   */
  static final IntNum Number_1;
  static final SimpleSymbol Symbol_AlignHorizontal;
  static final SimpleSymbol Symbol_Horizontal_Scroll_Arrange1;
  static final FString Type_Scroll_Arrange1_Repl;
  static final SimpleSymbol Symbol_BackPressed;
  static final SimpleSymbol Symbol_main_dash_BackPressed;
  static final SimpleSymbol Symbol_Initialize;
  static final SimpleSymbol Symbol_main_dash_Initialize;
  static final SimpleSymbol Symbol_AdMob_Banner4;
  static final SimpleSymbol Symbol_LoadAd;
  static final SimpleSymbol Symbol_AdMob_Banner3;
  static final SimpleSymbol Symbol_TitleVisible;
  static final SimpleSymbol Symbol_Title;
  static final SimpleSymbol Symbol_ScreenOrientation;
  static final SimpleSymbol Symbol_OpenScreenAnimation;
  static final SimpleSymbol Symbol_CloseScreenAnimation;
  static final SimpleSymbol Symbol_AppName;
  static final SimpleSymbol Symbol_number;
  static final IntNum Number_2;
  static final SimpleSymbol Symbol_AlignVertical;
  static final SimpleSymbol Symbol_boolean;
  static final SimpleSymbol Symbol_ActionBar;
  static final SimpleSymbol Symbol_text;
  static final SimpleSymbol Symbol_AboutScreen;
  /**
   * Its symbol text is "*the-null-value*", not the field name; $define binds it as a global
   * variable whose value comes from applying nullThunk.
   */
  static final SimpleSymbol Symbol_NULL_dash_VALUE;
  static final SimpleSymbol Symbol_getMessage;
  static final SimpleSymbol Symbol_main;

  static {
    // If building any constant throws, rethrow passes the throwable on unchecked, so class
    // initialisation of Main fails as a whole.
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
      // Compound handler names like this one are the keys under which run binds the matching
      // handler ModuleMethod in the form environment.
      Symbol_AdMob_Banner4_dash_AdLoaded = (SimpleSymbol)new SimpleSymbol("AdMob_Banner4$AdLoaded").readResolve();
      Type_AdMob_Banner4 = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
      Type_AdMob_Banner4_Repl = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
      Type_Scroll_Arrange2 = new FString("com.google.appinventor.components.runtime.HorizontalScrollArrangement");
      Scroll_Arrange2_Height = IntNum.make(-1010);
      Symbol_Horizontal_Scroll_Arrange2 = (SimpleSymbol)new SimpleSymbol("Horizontal_Scroll_Arrange2").readResolve();
      Type_Scroll_Arrange2_Repl = new FString("com.google.appinventor.components.runtime.HorizontalScrollArrangement");
      Type_Arrangement3 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Symbol_Image = (SimpleSymbol)new SimpleSymbol("Image").readResolve();
      Symbol_Horizontal_Arrangement3 = (SimpleSymbol)new SimpleSymbol("Horizontal_Arrangement3").readResolve();
      Type_Arrangement3_Repl = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      Symbol_AdLoaded = (SimpleSymbol)new SimpleSymbol("AdLoaded").readResolve();
      Symbol_AdMob_Banner3_dash_AdLoaded = (SimpleSymbol)new SimpleSymbol("AdMob_Banner3$AdLoaded").readResolve();
      Symbol_Visible = (SimpleSymbol)new SimpleSymbol("Visible").readResolve();
      Type_AdMob_Banner3 = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
      Symbol_TestMode = (SimpleSymbol)new SimpleSymbol("TestMode").readResolve();
      Symbol_AdUnitID = (SimpleSymbol)new SimpleSymbol("AdUnitID").readResolve();
      Type_AdMob_Banner3_Repl = new FString("com.google.appinventor.components.runtime.ThunkableAdMobBanner");
      Type_Scroll_Arrange1 = new FString("com.google.appinventor.components.runtime.HorizontalScrollArrangement");
      Number_minus_2 = IntNum.make(-2);
      Symbol_Width = (SimpleSymbol)new SimpleSymbol("Width").readResolve();
      Scroll_Arrange1_Height = IntNum.make(-1010);
      Symbol_Height = (SimpleSymbol)new SimpleSymbol("Height").readResolve();
      Number_1 = IntNum.make(1);
      Symbol_AlignHorizontal = (SimpleSymbol)new SimpleSymbol("AlignHorizontal").readResolve();
      Symbol_Horizontal_Scroll_Arrange1 = (SimpleSymbol)new SimpleSymbol("Horizontal_Scroll_Arrange1").readResolve();
      Type_Scroll_Arrange1_Repl = new FString("com.google.appinventor.components.runtime.HorizontalScrollArrangement");
      Symbol_BackPressed = (SimpleSymbol)new SimpleSymbol("BackPressed").readResolve();
      Symbol_main_dash_BackPressed = (SimpleSymbol)new SimpleSymbol("Main$BackPressed").readResolve();
      Symbol_Initialize = (SimpleSymbol)new SimpleSymbol("Initialize").readResolve();
      Symbol_main_dash_Initialize = (SimpleSymbol)new SimpleSymbol("Main$Initialize").readResolve();
      Symbol_AdMob_Banner4 = (SimpleSymbol)new SimpleSymbol("AdMob_Banner4").readResolve();
      Symbol_LoadAd = (SimpleSymbol)new SimpleSymbol("LoadAd").readResolve();
      Symbol_AdMob_Banner3 = (SimpleSymbol)new SimpleSymbol("AdMob_Banner3").readResolve();
      Symbol_TitleVisible = (SimpleSymbol)new SimpleSymbol("TitleVisible").readResolve();
      Symbol_Title = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
      Symbol_ScreenOrientation = (SimpleSymbol)new SimpleSymbol("ScreenOrientation").readResolve();
      Symbol_OpenScreenAnimation = (SimpleSymbol)new SimpleSymbol("OpenScreenAnimation").readResolve();
      Symbol_CloseScreenAnimation = (SimpleSymbol)new SimpleSymbol("CloseScreenAnimation").readResolve();
      Symbol_AppName = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();
      Symbol_number = (SimpleSymbol)new SimpleSymbol("number").readResolve();
      Number_2 = IntNum.make(2);
      Symbol_AlignVertical = (SimpleSymbol)new SimpleSymbol("AlignVertical").readResolve();
      Symbol_boolean = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
      Symbol_ActionBar = (SimpleSymbol)new SimpleSymbol("ActionBar").readResolve();
      Symbol_text = (SimpleSymbol)new SimpleSymbol("text").readResolve();
      Symbol_AboutScreen = (SimpleSymbol)new SimpleSymbol("AboutScreen").readResolve();
      // Unlike its neighbours, the symbol text here differs from the field name.
      Symbol_NULL_dash_VALUE = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
      Symbol_getMessage = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
      Symbol_main = (SimpleSymbol)new SimpleSymbol("Main").readResolve();
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  /**
   * Wires every procedure of the form into a ModuleMethod over one Main$frame; the selector
   * integer is handed back to that frame when the method is applied, and the last argument is
   * ModuleMethod's numArgs value.
   */
  public Main() {
    ModuleInfo.register(this);
    // The frame keeps a back reference in $main, so the ModuleMethods built below act on this form
    // instance.
    Main$frame $instance = new Main$frame();
    $instance.$main = this;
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
    // nullThunk, formPropertiesThunk and the component thunks are static yet assigned here, so
    // constructing another Main replaces them for every instance.
    nullThunk = new ModuleMethod($instance, 18, null, 0);
    nullThunk.setProperty("source-location", "/tmp/runtime791422322359080791.scm:622");
    $define = new ModuleMethod($instance, 19, "$define", 0);
    // Thunks without a name are only reached through the descriptors and promises that run queues,
    // never by symbol lookup.
    formPropertiesThunk = new ModuleMethod($instance, 20, null, 0);
    Main$Initialize = new ModuleMethod($instance, 21, Symbol_main_dash_Initialize, 0);
    Main$BackPressed = new ModuleMethod($instance, 22, Symbol_main_dash_BackPressed, 0);
    horizontalScrollArrange1ReplThunk = new ModuleMethod($instance, 23, null, 0);
    horizontalScrollArrange1Thunk = new ModuleMethod($instance, 24, null, 0);
    adMobBanner3ReplThunk = new ModuleMethod($instance, 25, null, 0);
    adMobBanner3Thunk = new ModuleMethod($instance, 26, null, 0);
    AdMob_Banner3$AdLoaded = new ModuleMethod($instance, 27, Symbol_AdMob_Banner3_dash_AdLoaded, 0);
    horizontalArrangement3ReplThunk = new ModuleMethod($instance, 28, null, 0);
    horizontalArrangement3Thunk = new ModuleMethod($instance, 29, null, 0);
    horizontalScrollArrange2ReplThunk = new ModuleMethod($instance, 30, null, 0);
    horizontalScrollArrange2Thunk = new ModuleMethod($instance, 31, null, 0);
    adMobBanner4ReplThunk = new ModuleMethod($instance, 32, null, 0);
    adMobBanner4Thunk = new ModuleMethod($instance, 33, null, 0);
    AdMob_Banner4$AdLoaded = new ModuleMethod($instance, 34, Symbol_AdMob_Banner4_dash_AdLoaded, 0);
  }

  /**
   * Reset to FALSE at the start of run.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Maps symbols to the form itself, to each created component and to each event handler
   * ModuleMethod; dispatchEvent, dispatchGenericEvent and the component-creation loop in $define
   * all read from it.
   */
  public Environment form$Mnenvironment;
  /**
   * Created by run under the name formed from the form symbol plus "-global-vars", for example
   * "Main-global-vars".
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Stays null while run executes and is set to this form only after $define's call to run
   * returns.
   */
  public static Main Main;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * The four queue lists grow by prepending, so they hold newest entries first; $define reverses
   * the component, global-variable and after-creation lists to get declaration order but walks the
   * event list as it stands.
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
  public final ModuleMethod Main$Initialize;
  public final ModuleMethod Main$BackPressed;
  /**
   * Component fields are filled by name through SlotSet in $define, so each field name must match
   * its component symbol's text exactly.
   */
  public HorizontalScrollArrangement Horizontal_Scroll_Arrange1;
  static ModuleMethod horizontalScrollArrange1ReplThunk;
  static ModuleMethod horizontalScrollArrange1Thunk;
  public ThunkableAdMobBanner AdMob_Banner3;
  static ModuleMethod adMobBanner3ReplThunk;
  static ModuleMethod adMobBanner3Thunk;
  public final ModuleMethod AdMob_Banner3$AdLoaded;
  public HorizontalArrangement Horizontal_Arrangement3;
  static ModuleMethod horizontalArrangement3ReplThunk;
  static ModuleMethod horizontalArrangement3Thunk;
  public HorizontalScrollArrangement Horizontal_Scroll_Arrange2;
  static ModuleMethod horizontalScrollArrange2ReplThunk;
  static ModuleMethod horizontalScrollArrange2Thunk;
  public ThunkableAdMobBanner AdMob_Banner4;
  static ModuleMethod adMobBanner4ReplThunk;
  static ModuleMethod adMobBanner4Thunk;
  public final ModuleMethod AdMob_Banner4$AdLoaded;

  /**
   * Runnable entry point: it swaps in VoidConsumer so values written during run(CallContext) are
   * discarded, and it hands the saved consumer plus any failure to ModuleBody.runCleanup on both
   * the normal and the failure path.
   */
  @Override
  public void run() {
    CallContext $ctx = CallContext.getInstance();
    Consumer $result = $ctx.consumer;
    $ctx.consumer = VoidConsumer.instance;
    try { run($ctx); }
    catch (Throwable ex) { ModuleBody.runCleanup($ctx, ex, $result); return; }
    // Normal completion passes a null throwable, so runCleanup only restores the saved consumer.
    ModuleBody.runCleanup($ctx, null, $result);
  }

  /**
   * Rebuilds all per-form state and then declares each part in a fixed order; a component's
   * descriptor must be queued after its container's, because $define creates components in that
   * order and looks each container up as it goes.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    runtime.$instance.run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // Environment names come from the form symbol's text, so this one is named "Main".
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(Symbol_main));
    this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(Symbol_main), "-global-vars").toString());
    // Cleared so code running during setup cannot see a half-built form through the static field.
    Main = null;
    this.form$Mnname$Mnsymbol = Symbol_main;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    runtime.$instance.run();
    // In a REPL session the nine form properties are set now and the last result is written to the
    // (void) consumer; otherwise formPropertiesThunk is wrapped in a Promise that $define forces
    // before any component exists.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(Symbol_main, Symbol_AboutScreen, "Sayed Ul Astaghfar", Symbol_text);
      runtime.setAndCoerceProperty$Ex(Symbol_main, Symbol_ActionBar, Boolean.TRUE, Symbol_boolean);
      runtime.setAndCoerceProperty$Ex(Symbol_main, Symbol_AlignVertical, Number_2, Symbol_number);
      runtime.setAndCoerceProperty$Ex(Symbol_main, Symbol_AppName, "Sayed_Ul_Astaghfar", Symbol_text);
      runtime.setAndCoerceProperty$Ex(Symbol_main, Symbol_CloseScreenAnimation, "slidehorizontal", Symbol_text);
      runtime.setAndCoerceProperty$Ex(Symbol_main, Symbol_OpenScreenAnimation, "slidehorizontal", Symbol_text);
      runtime.setAndCoerceProperty$Ex(Symbol_main, Symbol_ScreenOrientation, "sensor", Symbol_text);
      runtime.setAndCoerceProperty$Ex(Symbol_main, Symbol_Title, "Dua", Symbol_text);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(Symbol_main, Symbol_TitleVisible, Boolean.FALSE, Symbol_boolean), $result);
    }

    else 
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    // The same two-step pattern repeats for each handler: bind the ModuleMethod under its compound
    // symbol, then either register the event for delegation at once or queue a component/event
    // pair for $define to register.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) 
      runtime.addToCurrentFormEnvironment(Symbol_main_dash_Initialize, Main$Initialize);
    else 
      addToFormEnvironment(Symbol_main_dash_Initialize, Main$Initialize);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) 
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Main", "Initialize");
    else 
      addToEvents(Symbol_main, Symbol_Initialize);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) 
      runtime.addToCurrentFormEnvironment(Symbol_main_dash_BackPressed, Main$BackPressed);
    else 
      addToFormEnvironment(Symbol_main_dash_BackPressed, Main$BackPressed);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) 
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Main", "BackPressed");
    else 
      addToEvents(Symbol_main, Symbol_BackPressed);
    // Each component field is nulled before its descriptor is queued; in the non-REPL path it
    // stays null until $define's creation loop assigns it.
    this.Horizontal_Scroll_Arrange1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) 
      Values.writeValues(runtime.addComponentWithinRepl(Symbol_main, Type_Scroll_Arrange1_Repl, Symbol_Horizontal_Scroll_Arrange1, horizontalScrollArrange1ReplThunk), $result);
    else 
      addToComponents(Symbol_main, Type_Scroll_Arrange1, Symbol_Horizontal_Scroll_Arrange1, horizontalScrollArrange1Thunk);
    this.AdMob_Banner3 = null;
    // The container here is Horizontal_Scroll_Arrange1, not the form, so this descriptor has to
    // follow that arrangement's descriptor.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) 
      Values.writeValues(runtime.addComponentWithinRepl(Symbol_Horizontal_Scroll_Arrange1, Type_AdMob_Banner3_Repl, Symbol_AdMob_Banner3, adMobBanner3ReplThunk), $result);
    else 
      addToComponents(Symbol_Horizontal_Scroll_Arrange1, Type_AdMob_Banner3, Symbol_AdMob_Banner3, adMobBanner3Thunk);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) 
      runtime.addToCurrentFormEnvironment(Symbol_AdMob_Banner3_dash_AdLoaded, AdMob_Banner3$AdLoaded);
    else 
      addToFormEnvironment(Symbol_AdMob_Banner3_dash_AdLoaded, AdMob_Banner3$AdLoaded);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) 
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "AdMob_Banner3", "AdLoaded");
    else 
      addToEvents(Symbol_AdMob_Banner3, Symbol_AdLoaded);
    // Placed directly on the form, after the first scroll row.
    this.Horizontal_Arrangement3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) 
      Values.writeValues(runtime.addComponentWithinRepl(Symbol_main, Type_Arrangement3_Repl, Symbol_Horizontal_Arrangement3, horizontalArrangement3ReplThunk), $result);
    else 
      addToComponents(Symbol_main, Type_Arrangement3, Symbol_Horizontal_Arrangement3, horizontalArrangement3Thunk);
    this.Horizontal_Scroll_Arrange2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) 
      Values.writeValues(runtime.addComponentWithinRepl(Symbol_main, Type_Scroll_Arrange2_Repl, Symbol_Horizontal_Scroll_Arrange2, horizontalScrollArrange2ReplThunk), $result);
    else 
      addToComponents(Symbol_main, Type_Scroll_Arrange2, Symbol_Horizontal_Scroll_Arrange2, horizontalScrollArrange2Thunk);
    this.AdMob_Banner4 = null;
    // Nested in the second scroll row, matching how AdMob_Banner3 sits in the first.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) 
      Values.writeValues(runtime.addComponentWithinRepl(Symbol_Horizontal_Scroll_Arrange2, Type_AdMob_Banner4_Repl, Symbol_AdMob_Banner4, adMobBanner4ReplThunk), $result);
    else 
      addToComponents(Symbol_Horizontal_Scroll_Arrange2, Type_AdMob_Banner4, Symbol_AdMob_Banner4, adMobBanner4Thunk);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) 
      runtime.addToCurrentFormEnvironment(Symbol_AdMob_Banner4_dash_AdLoaded, AdMob_Banner4$AdLoaded);
    else 
      addToFormEnvironment(Symbol_AdMob_Banner4_dash_AdLoaded, AdMob_Banner4$AdLoaded);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) 
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "AdMob_Banner4", "AdLoaded");
    else 
      addToEvents(Symbol_AdMob_Banner4, Symbol_AdLoaded);
    // Final runtime setup happens only after every declaration has been applied or queued.
    runtime.initRuntime();
  }

  /**
   * Sets the same nine form properties as the REPL branch of run, each with its coercion type
   * (text, boolean or number), and returns the result of the last setter, the one for
   * TitleVisible.
   */
  static Object initFormProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Symbol_main, Symbol_AboutScreen, "Sayed Ul Astaghfar", Symbol_text);
    runtime.setAndCoerceProperty$Ex(Symbol_main, Symbol_ActionBar, Boolean.TRUE, Symbol_boolean);
    runtime.setAndCoerceProperty$Ex(Symbol_main, Symbol_AlignVertical, Number_2, Symbol_number);
    runtime.setAndCoerceProperty$Ex(Symbol_main, Symbol_AppName, "Sayed_Ul_Astaghfar", Symbol_text);
    runtime.setAndCoerceProperty$Ex(Symbol_main, Symbol_CloseScreenAnimation, "slidehorizontal", Symbol_text);
    runtime.setAndCoerceProperty$Ex(Symbol_main, Symbol_OpenScreenAnimation, "slidehorizontal", Symbol_text);
    runtime.setAndCoerceProperty$Ex(Symbol_main, Symbol_ScreenOrientation, "sensor", Symbol_text);
    runtime.setAndCoerceProperty$Ex(Symbol_main, Symbol_Title, "Dua", Symbol_text);
    return runtime.setAndCoerceProperty$Ex(Symbol_main, Symbol_TitleVisible, Boolean.FALSE, Symbol_boolean);
  }

  /**
   * Initialize handler: it marks this form as current, then asks both banners to load an ad with
   * empty argument and type lists; only the second call's result is returned.
   */
  public Object Main$Initialize() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(Symbol_AdMob_Banner3, Symbol_LoadAd, LList.Empty, LList.Empty);
    return runtime.callComponentMethod(Symbol_AdMob_Banner4, Symbol_LoadAd, LList.Empty, LList.Empty);
  }

  /**
   * BackPressed handler: it closes the current screen through the close-screen primitive, and the
   * final string is the description passed along with the primitive call.
   */
  public Object Main$BackPressed() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  /**
   * The Repl and non-Repl init methods for each component set identical properties; only the path
   * that invokes them differs.
   */
  static Object initHorizontalScrollArrange1Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Symbol_Horizontal_Scroll_Arrange1, Symbol_AlignHorizontal, Number_1, Symbol_number);
    runtime.setAndCoerceProperty$Ex(Symbol_Horizontal_Scroll_Arrange1, Symbol_AlignVertical, Number_2, Symbol_number);
    // Height is set from the shared constant, while Width below uses the same value as the image
    // row.
    runtime.setAndCoerceProperty$Ex(Symbol_Horizontal_Scroll_Arrange1, Symbol_Height, Scroll_Arrange1_Height, Symbol_number);
    return runtime.setAndCoerceProperty$Ex(Symbol_Horizontal_Scroll_Arrange1, Symbol_Width, Number_minus_2, Symbol_number);
  }

  static Object initHorizontalScrollArrange1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Symbol_Horizontal_Scroll_Arrange1, Symbol_AlignHorizontal, Number_1, Symbol_number);
    runtime.setAndCoerceProperty$Ex(Symbol_Horizontal_Scroll_Arrange1, Symbol_AlignVertical, Number_2, Symbol_number);
    runtime.setAndCoerceProperty$Ex(Symbol_Horizontal_Scroll_Arrange1, Symbol_Height, Scroll_Arrange1_Height, Symbol_number);
    return runtime.setAndCoerceProperty$Ex(Symbol_Horizontal_Scroll_Arrange1, Symbol_Width, Number_minus_2, Symbol_number);
  }

  /**
   * Gives banner 3 its ad unit ID as text and turns TestMode off; banner 4's initialisers do the
   * same with their own ID.
   */
  static Object initAdMobBanner3Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Symbol_AdMob_Banner3, Symbol_AdUnitID, "YOUR_BANNER3_AD_UNIT_ID", Symbol_text);
    return runtime.setAndCoerceProperty$Ex(Symbol_AdMob_Banner3, Symbol_TestMode, Boolean.FALSE, Symbol_boolean);
  }

  static Object initAdMobBanner3() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Symbol_AdMob_Banner3, Symbol_AdUnitID, "YOUR_BANNER3_AD_UNIT_ID", Symbol_text);
    return runtime.setAndCoerceProperty$Ex(Symbol_AdMob_Banner3, Symbol_TestMode, Boolean.FALSE, Symbol_boolean);
  }

  /**
   * AdLoaded handler: it shows banner 3 once an ad has loaded; this file sets Visible only here
   * and in the banner 4 handler, and only to true.
   */
  public Object AdMob_Banner3$AdLoaded() throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(Symbol_AdMob_Banner3, Symbol_Visible, Boolean.TRUE, Symbol_boolean);
  }

  /**
   * The image row fills via Number_minus_2 in both directions and shows the named asset through
   * the Image property.
   */
  static Object initHorizontalArrangement3Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Symbol_Horizontal_Arrangement3, Symbol_Height, Number_minus_2, Symbol_number);
    runtime.setAndCoerceProperty$Ex(Symbol_Horizontal_Arrangement3, Symbol_Image, "201802032101341000.jpg", Symbol_text);
    return runtime.setAndCoerceProperty$Ex(Symbol_Horizontal_Arrangement3, Symbol_Width, Number_minus_2, Symbol_number);
  }

  /**
   * Same three settings as the Repl variant, applied in the same order.
   */
  static Object initHorizontalArrangement3() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Symbol_Horizontal_Arrangement3, Symbol_Height, Number_minus_2, Symbol_number);
    runtime.setAndCoerceProperty$Ex(Symbol_Horizontal_Arrangement3, Symbol_Image, "201802032101341000.jpg", Symbol_text);
    return runtime.setAndCoerceProperty$Ex(Symbol_Horizontal_Arrangement3, Symbol_Width, Number_minus_2, Symbol_number);
  }

  /**
   * The second scroll row mirrors the first row's alignment and width, with its height taken from
   * Scroll_Arrange2_Height.
   */
  static Object initHorizontalScrollArrange2Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Symbol_Horizontal_Scroll_Arrange2, Symbol_AlignHorizontal, Number_1, Symbol_number);
    runtime.setAndCoerceProperty$Ex(Symbol_Horizontal_Scroll_Arrange2, Symbol_AlignVertical, Number_2, Symbol_number);
    runtime.setAndCoerceProperty$Ex(Symbol_Horizontal_Scroll_Arrange2, Symbol_Height, Scroll_Arrange2_Height, Symbol_number);
    return runtime.setAndCoerceProperty$Ex(Symbol_Horizontal_Scroll_Arrange2, Symbol_Width, Number_minus_2, Symbol_number);
  }

  static Object initHorizontalScrollArrange2() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Symbol_Horizontal_Scroll_Arrange2, Symbol_AlignHorizontal, Number_1, Symbol_number);
    runtime.setAndCoerceProperty$Ex(Symbol_Horizontal_Scroll_Arrange2, Symbol_AlignVertical, Number_2, Symbol_number);
    runtime.setAndCoerceProperty$Ex(Symbol_Horizontal_Scroll_Arrange2, Symbol_Height, Scroll_Arrange2_Height, Symbol_number);
    return runtime.setAndCoerceProperty$Ex(Symbol_Horizontal_Scroll_Arrange2, Symbol_Width, Number_minus_2, Symbol_number);
  }

  static Object initAdMobBanner4Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Symbol_AdMob_Banner4, Symbol_AdUnitID, "YOUR_BANNER4_AD_UNIT_ID", Symbol_text);
    return runtime.setAndCoerceProperty$Ex(Symbol_AdMob_Banner4, Symbol_TestMode, Boolean.FALSE, Symbol_boolean);
  }

  /**
   * Same two settings as initAdMobBanner4Repl.
   */
  static Object initAdMobBanner4() throws Throwable {
    runtime.setAndCoerceProperty$Ex(Symbol_AdMob_Banner4, Symbol_AdUnitID, "YOUR_BANNER4_AD_UNIT_ID", Symbol_text);
    return runtime.setAndCoerceProperty$Ex(Symbol_AdMob_Banner4, Symbol_TestMode, Boolean.FALSE, Symbol_boolean);
  }

  /**
   * Shows banner 4 once its ad has loaded, mirroring the banner 3 handler.
   */
  public Object AdMob_Banner4$AdLoaded() throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(Symbol_AdMob_Banner4, Symbol_Visible, Boolean.TRUE, Symbol_boolean);
  }

  /**
   * Returns the runtime class's simple name; for example, a ThunkableAdMobBanner yields
   * "ThunkableAdMobBanner". A null component throws NullPointerException.
   */
  public String getSimpleName(Object component) {
    return component.getClass().getSimpleName();
  }

  /**
   * Classic mode is set before super.onCreate so it is already in effect while the base Form
   * builds the screen.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    AppInventorCompatActivity.setClassicModeFromYail(true);
    super.onCreate(savedInstanceState);
  }

  /**
   * The body is empty, so the messages its callers format are discarded, although that formatting
   * still runs.
   */
  public void androidLogForm(Object message) {
  }

  /**
   * Environment.put replaces an earlier binding for the same symbol, so binding a name twice keeps
   * only the last value.
   */
  public void addToFormEnvironment(Symbol symbol, Object value) {
    this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, value));
    this.form$Mnenvironment.put(symbol, value);
  }

  /**
   * Guards against a null environment, so calls made before run has built it return the default
   * instead of failing.
   */
  public Object lookupInFormEnvironment(Symbol symbol, Object default$Mnvalue) {
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(symbol) ? this.form$Mnenvironment.get(symbol) : default$Mnvalue;
  }

  /**
   * Falls back to Boolean.FALSE when nothing is bound, which is the sentinel that
   * dispatchGenericEvent tests for.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Has no null guard, unlike lookupInFormEnvironment, so it needs run to have created the
   * environment first.
   */
  public boolean isBoundInFormEnvironment(Symbol symbol) {
    return this.form$Mnenvironment.isBound(symbol);
  }

  public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
    this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, value));
    this.global$Mnvar$Mnenvironment.put(symbol, value);
  }

  /**
   * Prepends a (component . event) pair; $define reads the component with car and the event name
   * with cdr.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Prepends a four-element descriptor (container, type, name, init thunk), which $define reads
   * back with car, cadr, caddr and cadddr.
   */
  public void addToComponents(Object componentContainerName, Object componentType, Object componentName, Object init) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(componentContainerName, componentType, componentName, init), this.components$Mnto$Mncreate);
  }

  /**
   * Prepends a (name value-thunk) list; $define applies the thunk and binds the result in the
   * global variable environment.
   */
  public void addToGlobalVars(Object name, Object value) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, value), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Prepends the thunk; $define reverses the list so promises are forced in the order they were
   * added.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Passes the message text on as a string, and passes null when given null.
   */
  public void sendError(Object messageText) {
    RetValManager.sendError(messageText == null?null:messageText.toString());
  }

  /**
   * Calls the exception's getMessage through a named-part lookup and shows it in a runtime alert
   * titled with the YailRuntimeError's own error type, or "Runtime Error" for other types, with
   * the button text "End Application"; any failure while doing this is rethrown unchecked.
   */
  public void processException(Object exception) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, Symbol_getMessage));
      RuntimeErrorAlert.alert(this, message == null?null:message.toString(), exception instanceof YailRuntimeError?((YailRuntimeError)exception).getErrorType():"Runtime Error", "End Application");
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Routes a named event to its handler and returns true only when the handler finishes normally.
   * If the name is bound to a different object than the component, it returns false without
   * calling anything. If the name is unbound, it cancels delegation for that component/event pair.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
    if (isBoundInFormEnvironment(componentSymbol)) {
      // Identity comparison: a component replaced under the same name no longer receives events
      // meant for its old instance.
      if (lookupInFormEnvironment(componentSymbol) != component) {
        return false;
      }
      Object handler = lookupHandler(componentName, eventName);
      try {
        // Handler arguments are the event's argument array turned into a Scheme list starting at
        // index 0.
        Scheme.apply.apply2(handler, LList.makeList(args, 0));
        return true;
      }
      catch (PermissionException e) {
        e.printStackTrace();
        // Permission failures go to PermissionDenied, except when the form itself fails inside its
        // PermissionNeeded event, which goes to processException instead; either way the method
        // then returns false.
        if (!(this == component && IsEqual.apply(eventName, "PermissionNeeded"))) {
          PermissionDenied(component, eventName, e.getPermissionNeeded());
        } else {
          processException(e);
        }
      }
      catch (Throwable e) {
          // Any other failure is logged, shown through processException and reported as unhandled.
          androidLogForm(e.getMessage());
          e.printStackTrace();
          processException(e);
          return false;
      }
    } 
    else {
      // An unbound component name means no handler can exist for it, so later events for this pair
      // stop being delegated here.
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
    }

    return false;
  }

  /**
   * Runs the handler for all components of one class. The key is "any$" plus the class's simple
   * name, "$" and the event name; for example, AdLoaded on a ThunkableAdMobBanner looks up
   * "any$ThunkableAdMobBanner$AdLoaded".
   */
  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    SimpleSymbol componentName = misc.string$To$Symbol(strings.stringAppend("any$", this.getSimpleName(component), "$", eventName));
    Object handler = lookupInFormEnvironment(componentName);
    // With nothing bound, lookup returns Boolean.FALSE and the event is silently ignored.
    if (handler != Boolean.FALSE) {
      try {
        // The handler receives the component, then notAlreadyHandled as a Scheme boolean, then the
        // event's own arguments.
        Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
      }
      catch (PermissionException e) {
        e.printStackTrace();
        if (!(this == component && IsEqual.apply(eventName, "PermissionNeeded"))) {
          // Permission and other failures are handled as in dispatchEvent, but nothing is returned
          // to report them.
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

  /**
   * Turns both names into strings, with null guards, builds the full event name and looks it up as
   * a symbol; an unbound name yields Boolean.FALSE.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null?null:componentName.toString(), eventName != null?eventName.toString():null)));
  }

  /**
   * Builds the form in a fixed order: declarations, events, after-creation promises, component
   * objects, global variables, component init thunks, then callInitialize. Each step relies on the
   * ones before it.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());

      try {
        // An Exception thrown here is logged and reported, but setup continues with whatever run
        // managed to queue.
        run();
      }
      catch (Exception e) {
        androidLogForm(e.getMessage());
        processException(e);
      }
      Main = this;
      // Binding the form under "Main" lets descriptors whose container is Main find this form in
      // the creation loop below.
      addToFormEnvironment(Symbol_main, this);
      Object events = this.events$Mnto$Mnregister;
      // Registers each queued pair in list order, which is the reverse of the order run queued
      // them.
      while (events != LList.Empty) {
        Object event = ((Pair)events).getCar();
        Object componentName = lists.car.apply1(event);
        String componentNameText = componentName == null?null:componentName.toString();
        Object eventName = lists.cdr.apply1(event);
        EventDispatcher.registerEventForDelegation(this, componentNameText, eventName == null?null:eventName.toString());
        events = ((Pair)events).getCdr();
      }
      try {
        // Reversed once into declaration order; the same list drives the creation, init and
        // Initialize loops below.
        LList components = lists.reverse(this.components$Mnto$Mncreate);
        // Queued last, so after reversal it is created after any global variable queued earlier.
        addToGlobalVars(Symbol_NULL_dash_VALUE, nullThunk);
        // Forcing the promises applies the queued form properties before any component is created.
        for (Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; thunks = ((Pair)thunks).getCdr()) {
          misc.force(((Pair)thunks).getCar());
        }
        // Creates each component with its type name and container object. For example,
        // AdMob_Banner3's container Horizontal_Scroll_Arrange1 was created and bound by an earlier
        // pass of this loop, and Main was bound above.
        for (Object descriptors = components; descriptors != LList.Empty; descriptors = ((Pair)descriptors).getCdr()) {
          Object componentInfo = ((Pair)descriptors).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object componentContainer = lookupInFormEnvironment((Symbol)lists.car.apply1(componentInfo));
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the new object in the public field with the same name and binds it in the form
          // environment, so dispatchEvent's identity check finds this exact instance.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          addToFormEnvironment((Symbol)componentName, componentObject);
        }
        for (Object globalVars = lists.reverse(this.global$Mnvars$Mnto$Mncreate); globalVars != LList.Empty; globalVars = ((Pair)globalVars).getCdr()) {
          Object varVal = ((Pair)globalVars).getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          // Each global's value comes from applying its thunk now, after every component exists.
          addToGlobalVarEnvironment((Symbol)var, Scheme.applyToArgs.apply1(valThunk));
        }
        for (Object descriptors = components; descriptors != LList.Empty; descriptors = ((Pair)descriptors).getCdr()) {
          Object componentInfo = ((Pair)descriptors).getCar();
          Object init = lists.cadddr.apply1(componentInfo);
          // A descriptor whose init slot is Boolean.FALSE is skipped; the others run their
          // property setters.
          if (init != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init);
          }
        }
        // Initialize is called only after every component has its properties, again in declaration
        // order.
        for (Object descriptors = components; descriptors != LList.Empty; descriptors = ((Pair)descriptors).getCdr()) {
          Object componentInfo = ((Pair)descriptors).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
        return;
      }
      catch (YailRuntimeError ex) {
          processException(ex);
      }
    }
    catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  /**
   * Joins the texts of the given symbols into one symbol; for example, symbols a and b-c give
   * ab-c. Names are gathered in reverse and restored with reverseInPlace before string-append, and
   * an element that is not a Symbol fails the cast.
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

  /**
   * Returns Java null.
   */
  static Object nullValue() {
    return null;
  }

  // Throws any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast lets a checked throwable leave without a throws clause, and the
    // RuntimeException return type lets callers write throw rethrow(ex) so the compiler treats
    // that branch as ending.
    throw (T) thrown;
  }
}
