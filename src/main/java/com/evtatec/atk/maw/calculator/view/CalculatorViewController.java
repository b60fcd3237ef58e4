/*
 * Connects a handwriting canvas and a grid view, both found by tag inside a FrameLayout, to a
 * recognizer core that is created on first use. Canvas stroke callbacks are passed to the core as
 * pen down, move and up events. The core answers through callbacks such as onItemsChanged, which
 * turns recognized text into canvas items and reuses matching strokes and items through the
 * component registry. Option setters push settings to the canvas, grid or core, and several of
 * them re-run recognition when the field holds ink. configureRecognizer loads the configuration on
 * a background task, and onComplete records success so later calls skip the reload.
 */
package com.evtatec.atk.maw.calculator.view;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;

import com.evtatec.atk.maw.CalculatorOptions;
import com.evtatec.atk.maw.MathWidgetApi;
import com.evtatec.atk.maw.grid.GridBounds;
import com.evtatec.atk.maw.grid.GridHelper;
import com.evtatec.atk.maw.grid.GridListener;
import com.evtatec.atk.maw.grid.GridPoint;
import com.evtatec.atk.maw.grid.GridView;
import com.evtatec.atk.maw.result.InkFieldUtils;
import com.evtatec.atk.maw.conversion.AngleConversion;
import com.evtatec.atk.maw.debug.DebugFlags;
import com.evtatec.atk.maw.listener.EditListener;
import com.evtatec.atk.maw.listener.StateListener;
import com.evtatec.atk.maw.listener.FlagListener;
import com.evtatec.atk.maw.recognition.ComponentRegistry;
import com.evtatec.atk.maw.recognition.CompletionListener;
import com.evtatec.atk.maw.recognition.DoneCallback;
import com.evtatec.atk.maw.recognition.FieldCallback;
import com.evtatec.atk.maw.recognition.RecognitionCallback;
import com.evtatec.atk.maw.recognition.RecognitionContent;
import com.evtatec.atk.maw.recognition.RecognitionEntry;
import com.evtatec.atk.maw.recognition.RecognitionItem;
import com.evtatec.atk.maw.recognition.RecognitionTask;
import com.evtatec.atk.maw.recognition.RecognizerCore;
import com.evtatec.atk.maw.recognition.ResultCallback;
import com.evtatec.atk.maw.uifw.calc.api.CalcItem;
import com.evtatec.atk.maw.uifw.calc.api.Item;
import com.evtatec.atk.maw.uifw.calc.api.ItemFactory;
import com.evtatec.atk.maw.uifw.calc.api.ItemListener;
import com.evtatec.atk.maw.uifw.calc.api.InkItem2;
import com.evtatec.atk.maw.uifw.controller.CanvasController;
import com.evtatec.atk.maw.uifw.controller.ModelListener;
import com.evtatec.atk.maw.uifw.formitem.api.CursiveLabelItem;
import com.evtatec.atk.maw.uifw.util.ResourceCache;
import com.evtatec.atk.maw.uifw.util.TouchTracker;
import com.evtatec.atk.maw.uifw.util.api.StrokePoint;
import com.evtatec.atk.styluscore.InkField;
import com.evtatec.atk.styluscore.InkLayout;
import com.evtatec.atk.styluscore.InkRange;
import com.evtatec.atk.styluscore.Segment;
import com.elterio.calculator.util.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as the listener for the canvas, the grid view, the recognizer core and the configuration
 * task at once, so every callback below runs against the same shared fields.
 */
public final class CalculatorViewController extends BeautifyBase
   implements StateListener, GridListener, RecognitionCallback, CompletionListener,
              ItemListener, ModelListener {
  
   /**
    * Gates all the logging below; when it is false, onMessage does nothing at all.
    */
   private static final boolean DEBUG = DebugFlags.traceEnabled;
   /**
    * Created by getRecognizer on first use and set to null by releaseRecognizer; the
    * isCoreAvailable checks depend on this being null or not.
    */
   private RecognizerCore recognizer;
   private EditListener recognizerListener;
   /**
    * The configuration task in flight; onComplete sets it back to null.
    */
   private RecognitionTask recognizerTask;
   /**
    * Passed to each item created in onItemsChanged as its debug mode, so setGridVisible only
    * affects items made afterwards.
    */
   private boolean gridEnabled;
   /**
    * Text color for new items; when null, onItemsChanged uses its own fallback constant.
    */
   private Integer strokeColor;
   private Integer fillColor;
   /**
    * Becomes "Calculator" only after a task reports ready; configureRecognizer skips loading while
    * it holds that value.
    */
   private String configName;
   private BeautifyCallback penListener;
   private ResultCallback recoListener;
   private FieldCallback recoCallback;
   private DoneCallback eraseListener;
   private FlagListener contentListener;
   /**
    * Rebuilt on every computeBounds call with its baseline at three fifths of the height;
    * onPointChanged falls back to it on null.
    */
   private GridPoint defaultGrid;
   /**
    * Its x value is the baseline that moves the grid indicator, and its y value is a midline
    * shift; either may be the Segment "undefined" marker.
    */
   private GridPoint currentGrid;
   /**
    * True from stroke start until onDrawEnd; onItemsChanged treats this the same as the core still
    * writing.
    */
   private boolean penDown = false;
   /**
    * Together with the next two lists, only clearEquation touches these in this class, and it
    * empties them.
    */
   private final List<CalcItem> items = new ArrayList();
   private final ArrayList<View> itemViews = new ArrayList();
   private final List<CursiveLabelItem> labels = new ArrayList();
   /**
    * Copy of the points already sent to the core for the current stroke; its size is the index
    * where the next onStrokeMoved starts forwarding.
    */
   private final List<StrokePoint> pendingPoints = new ArrayList();
   private final TouchTracker touchTracker;
   private final Context context;
   private FrameLayout container;
   private CanvasController equationView;
   private GridView gridView;
   private final ResourceCache fontHelper;
   private final GridBounds gridModel;
   private final GridHelper gridFactory;
   private final ItemFactory itemFactory;
   /**
    * Tracks every stroke and item on the canvas together with its segment; onItemsChanged,
    * exportImage and clearEquation all work through it.
    */
   private final ComponentRegistry recoTracker;
 
   /**
    * The container must hold views tagged "equationView" and "gridView"; if either lookup returns
    * null, the setListener call that follows throws a NullPointerException.
    */
   public CalculatorViewController(Context context, FrameLayout container, StateListener stateListener) {
      if(DEBUG) {
         Log.i("CalculatorViewController", "Notebook contructor");
      }
 
      PackageInfo packageInfo;
      String version;
      // Builds the tracker name from versionName, a dot and versionCode, e.g. "2.1" and 5 give
      // "2.1.5Calculator"; if the package lookup fails it becomes "unknownCalculator".
      try {
         packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
         version = packageInfo.versionName + "." + packageInfo.versionCode;
      } catch (PackageManager.NameNotFoundException e) {
         version = "unknown";
      }
 
      String trackerName = version + "Calculator";
      this.touchTracker = new TouchTracker(context, false, trackerName);
      this.context = context;
      this.container = container;
      this.equationView = (CanvasController)container.findViewWithTag("equationView");
      this.equationView.setListener(this);
      this.equationView.setPointerListener(this.touchTracker);
      // This is the first getRecognizer call, so the core is created here and starts out with the
      // canvas bounds as its draw area.
      this.getRecognizer(this.context).setDrawArea(this.equationView.getViewBounds());
      this.gridView = (GridView)container.findViewWithTag("gridView");
      this.gridView.setListener(this);
      this.fontHelper = new ResourceCache(context);
      this.gridModel = new GridBounds();
      this.gridFactory = new GridHelper();
      this.itemFactory = this.equationView.createModel();
      this.recoTracker = new ComponentRegistry(this.equationView);
      // Registers this controller for the core's callbacks; a core created later by getRecognizer,
      // after releaseRecognizer, does not get this registration.
      this.getRecognizer(context).setListener(this);
   }
 
   public final void setStateListener(StateListener stateListener) {}
 
   public final void setRecognizerListener(EditListener listener) {
      this.recognizerListener = listener;
   }
 
   /**
    * Gives the core a new empty InkField and always returns true.
    */
   public final boolean initialize() {
      if(DEBUG) {
         Log.i("CalculatorViewController", "initialize");
      }
 
      this.getRecognizer(this.context).initField(new InkField());
      return true;
   }
 
   /**
    * Always returns true at once; whether loading succeeded is only known when the task calls
    * onComplete.
    */
   public final boolean configureRecognizer(String path, String[] resources, byte[] certificate, int mode) {
      if(DEBUG) {
         Log.i("CalculatorViewController", "loadSettings");
      }
 
      // Sends onCancelled to the result listener before any loading begins.
      this.onStart();
      if(DEBUG) {
         Log.i("CalculatorViewController", "configureRecognizer: Calculator");
      }
 
      // configName stays null while a task runs, so a second call before onComplete cancels the
      // running task and starts a new one.
      if(this.configName == null || !this.configName.equals("Calculator")) {
         if(this.recognizerTask != null) {
            this.recognizerTask.cancel(true);
         }
 
         this.recognizerTask = new RecognitionTask(this.getRecognizer(this.context), this, path, resources, certificate, mode);
         // From API 11 the task runs on the shared thread pool rather than on the default serial
         // executor, so other AsyncTasks cannot hold it up.
         if(Build.VERSION.SDK_INT >= 11) {
            this.recognizerTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
         } else {
            this.recognizerTask.execute(new Void[0]);
         }
      }
 
      return true;
   }
 
   /**
    * The image area starts from the canvas content bounds and grows to cover the ink bounding rect
    * of every registry entry, so strokes outside the items' area are still included.
    */
   public final Bitmap exportImage(Context context, BitmapDrawable drawable) {
      RectF bounds = this.equationView.getContentBounds();
      for(RecognitionEntry entry : this.recoTracker.getEntries()) {
         bounds.union(ComponentRegistry.toRectF(entry.segment.inkRange().boundingRect()));
      }
 
      return AppUtils.generateData(context, bounds, this.equationView, drawable);
   }
 
   @Override
   public final void onStrokeStarted(InkItem2 stroke) {
      if(DEBUG) {
         Log.i("CalculatorViewController", "penDown");
      }
 
      // Clears the forwarding buffer first so the next onStrokeMoved sends every point after the
      // first, counting from index zero.
      this.pendingPoints.clear();
      this.getRecognizer(this.context).resetContextFlags();
      if(this.penListener != null) {
         this.penListener.onBeautifyStarted();
      }
 
      this.penDown = true;
      this.getRecognizer(this.context).setWriting(true);
      StrokePoint point = stroke.getStrokes().get(0);
      this.equationView.onPointChanged(point, false);
      // The grid indicator is frozen for as long as the pen is writing.
      this.gridView.freezeIndicator();
      this.getRecognizer(this.context).handleInputMethodResult(this.recoTracker);
      // The core receives the registry before the pen-down point, so it can see the current
      // components when the stroke begins.
      this.getRecognizer(this.context).onPenDown(new PointF(point.x, point.y));
   }
 
   @Override
   public final void onStrokeMoved(InkItem2 stroke) {
      if(DEBUG) {
         Log.d("CalculatorViewController", "penMove");
      }
 
      if(this.getRecognizer(this.context).isWriting()) {
         List<StrokePoint> points = stroke.getStrokes();
         // If the stroke has no more points than the buffer, nothing is forwarded, but the buffer
         // is still replaced.
         if(points.size() > this.pendingPoints.size()) {
            for(int index = this.pendingPoints.size(); index < points.size(); ++index) {
               StrokePoint point = points.get(index);
               this.getRecognizer(this.context).onPenMove(new PointF(point.x, point.y));
            }
         }
 
         this.pendingPoints.clear();
         this.pendingPoints.addAll(points);
      }
   }
 
   @Override
   public final void onStrokeAdded(InkItem2 stroke) {
      if(DEBUG) {
         Log.i("CalculatorViewController", "penUp");
      }
 
      if(this.getRecognizer(this.context).isWriting()) {
         if(this.recognizerListener != null) {
            this.recognizerListener.onStackUpdated();
         }
 
         List<StrokePoint> points = stroke.getStrokes();
         if(!points.isEmpty()) {
            StrokePoint point = points.get(points.size() - 1);
            this.getRecognizer(this.context).onPenUp(new PointF(point.x, point.y), stroke.getPositions());
         }
 
         if(this.penListener != null) {
            this.penListener.onBeautifyFinished();
         }
 
         if(this.recoCallback != null) {
            this.recoCallback.onStart();
         }
      }
 
      // Runs even when the core was not writing, so a stray pen-up never leaves old points behind
      // for the next stroke.
      this.pendingPoints.clear();
   }
 
   @Override
   public final void onDrawAborted() {
      if(DEBUG) {
         Log.d("CalculatorViewController", "Touches Abort");
      }
 
      // Stops the current pen trace in the core before any refresh is requested.
      this.getRecognizer(this.context).abortPen();
      // The refresh runs only when the solver is not busy.
      if(!this.isSolverBusy()) {
         this.stopRecognizing(RecognitionContent.REFRESH_MODE);
      }
 
      this.pendingPoints.clear();
   }
 
   /**
    * Only options that are set, and margins that are not -1, change their target, and earlier
    * values stay in place otherwise. The exceptions are the ink width, which falls back to 10, and
    * the beautification flags, which fall back to 6.
    */
   public final void applyOptions(CalculatorOptions options) {
      int roundingValue = 1;
      // With both options null, palm rejection and left-handed writing are turned off. Otherwise
      // palm rejection is on whenever a left-handed value is given or palm rejection is true. For
      // example, palmRejection=false with leftHanded=false gives palm rejection, right-handed.
      if(options.getPalmRejection() == null && options.getLeftHanded() == null) {
         this.equationView.setPalmRejection(false, false);
      } else {
         boolean enabled = options.getPalmRejection() != null && options.getPalmRejection();
         boolean palmRejection = options.getLeftHanded() != null | enabled;
         boolean leftHanded = options.getLeftHanded() != null && options.getLeftHanded();
         this.equationView.setPalmRejection(palmRejection, leftHanded);
      }
 
      if(options.getColor() != null) {
         this.equationView.setColor(options.getColor().intValue());
      }
 
      int width;
      if(options.getWidth() != null) {
         width = options.getWidth();
      } else {
         width = 10;
      }
 
      // The same width goes to both the ink and the overlay, so an unset width resets both to 10.
      this.equationView.setWidth(width);
      this.equationView.setFlag(1);
      if(options.getColor() != null) {
         this.equationView.setOverlayColor(options.getColor().intValue());
      }
 
      this.equationView.setOverlayWidth(width);
      if(options.getTimeStamp() != null) {
         this.getRecognizer(this.context).setTimeStamp(options.getTimeStamp().longValue());
      }
 
      // The stroke color falls back to the ink color only when no stroke color is given; with
      // neither set, the earlier value is kept.
      if(options.getStrokeColor() != null) {
         this.strokeColor = options.getStrokeColor().intValue();
      } else if(options.getColor() != null) {
         this.strokeColor = options.getColor();
      }
 
      if(options.getFillColor() != null) {
         this.fillColor = options.getFillColor().intValue();
      }
 
      RecognizerCore core = this.getRecognizer(this.context);
      // -1.0 means "leave unchanged" for all four margins.
      if(options.getTopMargin() != -1.0F) {
         core.setTopMargin(options.getTopMargin());
      }
 
      if(options.getBottomMargin() != -1.0F) {
         core.setBottomMargin(options.getBottomMargin());
      }
 
      if(options.getLeftMargin() != -1.0F) {
         core.setLeftMargin(options.getLeftMargin());
      }
 
      if(options.getRightMargin() != -1.0F) {
         core.setRightMargin(options.getRightMargin());
      }
 
      if(options.getIndicatorColor() != null) {
         this.gridView.setIndicatorColor(options.getIndicatorColor().intValue());
      }
 
      if(options.getIndicatorWidth() != null) {
         this.gridView.setIndicatorWidth(options.getIndicatorWidth().intValue());
      }
 
      // Disabled maps to flag 1, fontify to 2, and fontify-and-solve to 6, which includes bit 4,
      // the bit that applyBeautification and recognizeField read as solving. With no
      // beautification option set, 6 is used.
      if(options.getBeautification() != null) {
         switch(options.getBeautification()) {
         case BeautifyDisabled:
            this.getRecognizer(this.context).setFlags(1);
            break;
         case BeautifyFontify:
            this.getRecognizer(this.context).setFlags(2);
            break;
         case BeautifyFontifyAndSolve:
            this.getRecognizer(this.context).setFlags(6);
            break;
         default:
            this.getRecognizer(this.context).setFlags(1);
         }
      } else {
         this.getRecognizer(this.context).setFlags(6);
      }
 
      if(options.getSolverOption() != null) {
         this.getRecognizer(this.context).setSolverOption(options.getSolverOption().intValue());
      }
 
      if(options.getPrimaryTypeface() != null) {
         this.getRecognizer(this.context).setPrimaryTypeface(options.getPrimaryTypeface());
      }
 
      if(options.getFallbackTypeface() != null) {
         this.getRecognizer(this.context).setFallbackTypeface(options.getFallbackTypeface());
      }
 
      if(options.getAngleUnit() != null) {
         // RADIAN gives 1 and any other unit gives 0. Through setAngleUnit this does nothing
         // unless the core exists.
         this.setAngleUnit(options.getAngleUnit() == MathWidgetApi.AngleUnit.RADIAN ? 1 : 0);
      }
 
      if(options.getRoundingMode() != null) {
         // ROUNDING gives 1 and any other mode gives 0, applied via setRounding under the same
         // core check.
         this.setRounding(options.getRoundingMode() != MathWidgetApi.RoundingMode.ROUNDING ? 0 : roundingValue);
      }
   }
 
   @Override
   public final void onItemsChanged(List<RecognitionItem> recoItems) {
      if(DEBUG) {
         Log.i("CalculatorViewController", "handleNewItemsFromRecoResult");
      }
 
      if(recoItems.isEmpty()) {
         this.recoTracker.removeAllComponents();
      } else {
         // Snapshots of the items and strokes on screen before this result; the loops read these
         // lists, and the registry is changed only after the loop.
         List<CalcItem> oldItems = this.recoTracker.getBlockComponents();
         List<InkItem2> oldStrokes = this.recoTracker.getSpatialComponents();
         List<InkItem2> keptStrokes = new ArrayList<>();
         List<CalcItem> matchedItems = new ArrayList<>();
         List<CalcItem> movedItems = new ArrayList<>();
         List<Pair<CalcItem, Segment>> newItems = new ArrayList<>();
 
         for(RecognitionItem recoItem : recoItems) {
            if(recoItem.getGlyphs() != null) {
               for(InkItem2 stroke : recoItem.getGlyphs()) {
                  // an existing stroke is reused when it has the same point count and the same end points
                  InkItem2 match = null;
                  Iterator<InkItem2> strokeIterator = oldStrokes.iterator();
                  while(strokeIterator.hasNext()) {
                     InkItem2 candidate = strokeIterator.next();
                     // Strokes with fewer than two points match on point count alone, so two
                     // single-point strokes match wherever they are. A matched old stroke stays in
                     // oldStrokes and can match later glyphs too.
                     if(candidate.getStrokes().size() == stroke.getStrokes().size()
                           && (stroke.getStrokes().size() < 2
                           || candidate.getStrokes().get(0).x == stroke.getStrokes().get(0).x
                           && candidate.getStrokes().get(0).y == stroke.getStrokes().get(0).y
                           && candidate.getStrokes().get(candidate.getStrokes().size() - 1).x == stroke.getStrokes().get(stroke.getStrokes().size() - 1).x
                           && candidate.getStrokes().get(candidate.getStrokes().size() - 1).y == stroke.getStrokes().get(stroke.getStrokes().size() - 1).y)) {
                        match = candidate;
                        break;
                     }
                  }
 
                  if(match != null) {
                     keptStrokes.add(match);
                  } else {
                     // An unmatched glyph is registered with the engine along with its item's
                     // segment before being kept.
                     this.recoTracker.addComponentToEngine(stroke, recoItem.getSegment());
                     keptStrokes.add(stroke);
                  }
               }
            } else {
               if(DEBUG) {
                  Log.i("CalculatorViewController", "handleNewItemsFromRecoResult");
               }
 
               if(DEBUG) {
                  Log.d("CalculatorViewController", "Recognized word segment boundingRect " + recoItem.getLineBounds().toString());
               }
 
               // A new item is created even for text that ends up matching an existing item; the
               // old item is removed further down and this one takes its place.
               CalcItem item = this.itemFactory.createItem();
               item.setDelay(recoItem.getStartTime());
               item.setActive(recoItem.isSelected());
               item.setDebugMode(this.gridEnabled);
               int textColor = this.strokeColor != null ? this.strokeColor.intValue() : -16777216;
               int backColor = this.fillColor != null ? this.fillColor.intValue() : -7829368;
               item.setText(recoItem.getText(), recoItem.getTypeface(), recoItem.getBoldTypeface(), textColor, backColor);
               item.setListener(this);
               item.setHighlighted(recoItem.isBold());
               RectF targetBounds = recoItem.getLineBounds();
               if(DEBUG) {
                  Log.d("CalculatorViewController", "New recoItem rect " + targetBounds.toString());
               }
 
               RectF currentBounds = new RectF(item.getCurrentBounds());
               // Outlines the target rect in the grid view; these outlines stay until
               // clearEquation calls clearRects.
               this.gridView.addRect(targetBounds, -65536);
               boolean writing = this.getRecognizer(this.context).isWriting() || this.penDown;
 
               // When the pen is idle, the item starts at the recognized ink bounds and is
               // transformed into the line bounds. Example: current bounds 50x20 and target 100x40
               // at (10,30) give scale 2 by 2, applied before the translate to (10,30). The move
               // lasts for the item's end time.
               if(!writing) {
                  RectF sourceBounds = recoItem.getBounds();
                  this.gridView.addRect(sourceBounds, -16711936);
                  item.setSourceBounds(sourceBounds);
                  float scaleX = targetBounds.width() / currentBounds.width();
                  float scaleY = targetBounds.height() / currentBounds.height();
                  Matrix matrix = new Matrix();
                  matrix.setTranslate(targetBounds.left, targetBounds.top);
                  matrix.preScale(scaleX, scaleY);
                  item.applyMatrix(new Matrix());
                  item.resetMatrix(matrix);
                  item.setTargetBounds(targetBounds);
                  item.setDuration(recoItem.getEndTime());
               } else {
                  if(DEBUG) {
                     Log.d("CalculatorViewController", "WRITING");
                  }
 
                  RectF bounds = recoItem.getLineBounds();
                  item.setSourceBounds(bounds);
                  item.setTargetBounds(bounds);
                  float scaleX = bounds.width() / currentBounds.width();
                  float scaleY = bounds.height() / currentBounds.height();
                  Matrix matrix = new Matrix();
                  matrix.setTranslate(bounds.left, bounds.top);
                  matrix.preScale(scaleX, scaleY);
                  item.applyMatrix(new Matrix());
                  item.resetMatrix(matrix);
                  item.setDuration(0L);
               }
 
               // an item already on screen with the same text and position is replaced without fading in
               boolean isNew = true;
               Iterator<CalcItem> itemIterator = oldItems.iterator();
               while(itemIterator.hasNext()) {
                  CalcItem oldItem = itemIterator.next();
                  RectF oldBounds = oldItem.getCurrentBounds();
                  RectF sourceBounds = recoItem.getBounds();
                  boolean bothRoots = "√".equals(item.getText()) && "√".equals(oldItem.getText());
                  boolean bothHighlighted = item.isHighlighted() && oldItem.isHighlighted();
                  boolean samePlace;
                  // Plain items must match all four edges exactly. Highlighted pairs need the same
                  // top and right edges within 1.0, e.g. right edges 100.5 and 101.2 differ by 0.7
                  // and match. Root pairs compare only left and top.
                  if(!bothRoots && !bothHighlighted) {
                     samePlace = oldBounds.left == sourceBounds.left && oldBounds.top == sourceBounds.top
                           && oldBounds.right == sourceBounds.right && oldBounds.bottom == sourceBounds.bottom;
                  } else if(bothHighlighted) {
                     samePlace = Math.abs(oldBounds.right - sourceBounds.right) <= 1.0F && oldBounds.top == sourceBounds.top;
                  } else {
                     samePlace = oldBounds.left == sourceBounds.left && oldBounds.top == sourceBounds.top;
                  }
 
                  if(!bothRoots && !bothHighlighted && samePlace && oldItem.getText().equals(item.getText())) {
                     matchedItems.add(oldItem);
                     isNew = false;
                     break;
                  }
 
                  // Root and highlighted matches also need the same highlight state, and the new
                  // item then starts from the old item's current bounds, so it moves from where
                  // the old one is drawn.
                  if((bothRoots || bothHighlighted) && samePlace && oldItem.getText().equals(item.getText())
                        && oldItem.isHighlighted() == item.isHighlighted()) {
                     item.setSourceBounds(oldItem.getCurrentBounds());
                     matchedItems.add(oldItem);
                     isNew = false;
                     break;
                  }
               }
 
               newItems.add(new Pair<>(item, recoItem.getSegment()));
               // A selected item always fades in over 200 ms, starting after the item's end time,
               // even when it matched an old item. An unselected new item fades in at once, and a
               // matched one shows at full alpha with no fade.
               if(recoItem.isSelected()) {
                  item.setStartAlpha(0.0F);
                  item.setEndAlpha(1.0F);
                  item.setFadeDuration(200L);
                  item.setFadeOffset(recoItem.getEndTime());
               } else if(isNew) {
                  item.setStartAlpha(0.0F);
                  item.setEndAlpha(1.0F);
                  item.setFadeDuration(200L);
                  item.setFadeOffset(0L);
               } else {
                  item.setStartAlpha(1.0F);
                  item.setEndAlpha(1.0F);
                  item.setFadeDuration(0L);
               }
 
               // The comparison checks object identity, not value, so two distinct RectF objects
               // with equal edges still mark the item as moved.
               if(recoItem.getBounds() != recoItem.getLineBounds()) {
                  movedItems.add(item);
               }
            }
         }
 
         // The kept strokes are made visible first, and then every stroke not in the list is
         // dropped from the registry.
         this.recoTracker.applyVisibility(keptStrokes);
         if(DEBUG) {
            Log.d("CalculatorViewController", "Remove unidentified strokes");
         }
 
         this.recoTracker.retainListedComponents(keptStrokes, false);
         for(Pair<CalcItem, Segment> pair : newItems) {
            this.equationView.addElement((Item)pair.first);
            this.recoTracker.addComponent((Item)pair.first, pair.second);
         }
 
         // Matched old items are removed with false first; then the whole old list, including
         // those already passed, is removed with true.
         this.recoTracker.removeComponents(matchedItems, false);
         this.recoTracker.removeComponents(oldItems, true);
         // Layouts are reset only after all new items have been added to the canvas and registry.
         for(CalcItem item : movedItems) {
            item.resetLayout();
         }
      }
   }
 
   @Override
   public final void onInkChanged(InkField field) {
      if(DEBUG) {
         Log.i("CalculatorViewController", "onRecognitionEnd()");
      }
 
      if(this.recoCallback != null) {
         this.recoCallback.onFieldChanged(field);
      }
   }
 
   @Override
   public final void onStop() {
      if(DEBUG) {
         Log.i("CalculatorViewController", "recognitionStopTimer()");
      }
 
      this.getRecognizer(this.context).resetTimer();
   }
 
   @Override
   public final void onClear() {
      if(DEBUG) {
         Log.i("CalculatorViewController", "recognitionTimedOut()");
      }
 
      if(this.recoCallback != null) {
         this.recoCallback.onStop();
      }
   }
 
   @Override
   public final void onRangeChanged(InkRange range) {
      if(DEBUG) {
         Log.i("CalculatorViewController", "erasedGestureDone");
      }
 
      if(this.eraseListener != null) {
         this.eraseListener.onDone();
      }
   }
 
   @Override
   public final GridBounds computeBounds(int width, int height) {
      if(DEBUG) {
         Log.d("CalculatorViewController", "buildGrid");
      }
 
      this.gridModel.updateBoundsForHeight(width, height);
      GridHelper.reset();
      this.defaultGrid = new GridPoint(height * 3 / 5, 0.0F);
      if(this.currentGrid != null) {
         if(this.currentGrid.getX() != Segment.getBaselineUndefined() && this.currentGrid.getY() != Segment.getMidlineShiftUndefined()) {
            this.gridModel.updateBounds(width, this.currentGrid.getX(), this.currentGrid.getY());
         } else if(this.currentGrid.getX() != Segment.getBaselineUndefined()) {
            this.gridModel.updateBounds(width, this.currentGrid.getX(), 0.0F);
         } else {
            this.currentGrid = this.defaultGrid;
         }
      } else {
         this.currentGrid = this.defaultGrid;
      }
 
      // The indicator always follows the baseline of the grid chosen above.
      GridView gridView = this.gridView;
      float baseline = this.currentGrid.getX();
      this.currentGrid.getY();
      gridView.moveIndicator(baseline);
      return this.gridModel;
   }
 
   @Override
   public final void onComplete(boolean ready) {
      this.recognizerTask = null;
      if(ready) {
         this.configName = "Calculator";
      }
 
   }
 
   @Override
   public final void onStart() {
      if(this.recoListener != null) {
         this.recoListener.onCancelled();
      }
 
   }
 
   @Override
   public final void onBusyChanged(boolean busy) {
      if(this.recoListener != null) {
         this.recoListener.onStateChanged(busy);
      }
 
   }
 
   @Override
   public final void onTextChanged(String text) {
      if(this.recoListener != null) {
         this.recoListener.onResultText(text);
      }
 
   }
 
   @Override
   public final void onDrawEnd() {
      if(DEBUG) {
         Log.i("CalculatorViewController", "penOver");
      }
 
      this.penDown = false;
   }
 
   /**
    * Goes through getRecognizer, so after releaseRecognizer this call creates a new core instead
    * of answering from a missing one.
    */
   public final boolean isFieldEmpty() {
      return this.getRecognizer(this.context).isFieldEmpty();
   }
 
   /**
    * Also goes through getRecognizer; isCoreActive answers the same question without creating a
    * core.
    */
   public final boolean isSolverBusy() {
      return this.getRecognizer(this.context).isSolverBusy();
   }
 
   /**
    * The grid outlines, the core content (and its history when clearHistory is true) and the
    * registry are all cleared. Then the grid is redrawn, and finally the recognizer listener is
    * told the stack is empty.
    */
   public final void clearEquation(boolean clearHistory) {
      if(DEBUG) {
         Log.v("Erasing", "Clear equation view");
      }
 
      this.gridView.clearRects();
      this.getRecognizer(this.context).clear(clearHistory);
      this.recoTracker.clear();
      this.gridView.postInvalidate();
      if(this.items != null) {
         this.items.clear();
      }
 
      if(this.itemViews != null) {
         this.itemViews.clear();
      }
 
      if(this.labels != null) {
         this.labels.clear();
      }
 
      if(this.recognizerListener != null) {
         this.recognizerListener.onStackCleared();
      }
 
   }
 
   /**
    * Returns the core's reference field, creating the core first if needed.
    */
   public final InkField getInkField() {
      return this.getRecognizer(this.context).getReferenceField();
   }
 
   @Override
   public final void onViewSized(int width, int height) {
      this.getRecognizer(this.context).setDrawArea(new RectF(0.0F, 0.0F, (float)width, (float)height));
      RecognizerCore core = this.getRecognizer(this.context);
      core.launchFontificationWithDuration(true, 0L, true, 0L);
   }
 
   /**
    * Each of these listeners is optional; passing null turns off the matching relay.
    */
   public final void setPenListener(BeautifyCallback listener) {
      this.penListener = listener;
   }
 
   public final void setRecoListener(ResultCallback listener) {
      this.recoListener = listener;
   }
 
   public final void setRecoCallback(FieldCallback callback) {
      this.recoCallback = callback;
   }
 
   public final void setEraseListener(DoneCallback listener) {
      this.eraseListener = listener;
   }
 
   public final void setContentListener(FlagListener listener) {
      this.contentListener = listener;
   }
 
   @Override
   public final void onReadyChanged(boolean flag) {
      if(this.contentListener != null) {
         this.contentListener.onFlagChanged(flag);
      }
 
   }
 
   /**
    * Like the other setters guarded by isCoreAvailable, this does nothing after releaseRecognizer,
    * because the core exists from construction until it is released.
    */
   public final void setAngleUnit(int value) {
      if(this.isCoreAvailable()) {
         this.getRecognizer(this.context).setAngleUnit(value);
      }
 
   }
 
   public final void setRounding(int value) {
      if(this.isCoreAvailable()) {
         this.getRecognizer(this.context).setRounding(value);
      }
 
   }
 
   @Override
   public final void onResultChanged(AngleConversion conversion) {
      conversion.setTrigoUsed(this.container.getHeight() > this.container.getWidth());
      this.recognizerListener.onConversionChanged(conversion);
   }
 
   public final void setSolverOption(int value) {
      if(this.isCoreAvailable()) {
         this.getRecognizer(this.context).setSolverOption(value);
      }
 
   }
 
   /**
    * Applies the same flag mapping as applyOptions, but only while a core exists. The refresh
    * below then picks solved or plain mode from the core's current flags.
    */
   public final void applyBeautification(MathWidgetApi.RecognitionBeautification beautification, boolean animate) {
      if(this.isCoreAvailable()) {
         switch(beautification) {
         case BeautifyDisabled:
            this.getRecognizer(this.context).setFlags(1);
            break;
         case BeautifyFontify:
            this.getRecognizer(this.context).setFlags(2);
            break;
         case BeautifyFontifyAndSolve:
            this.getRecognizer(this.context).setFlags(6);
            break;
         default:
            this.getRecognizer(this.context).setFlags(1);
         }
      }
 
      // isFieldEmpty goes through getRecognizer, so this check creates a new core if the old one
      // was released.
      if(!this.isFieldEmpty()) {
         // Flag bit 4 means solving, so the content is refreshed as solved.
         int mode;
         if((this.getRecognizer(this.context).getFlags() & 4) != 0) {
            mode = RecognitionContent.REFRESH_SOLVED_MODE;
         } else {
            mode = RecognitionContent.REFRESH_MODE;
         }
         this.stopRecognizing(mode);
      }
 
   }
 
   /**
    * Unlike applyOptions, this changes the palm settings directly, with no null-option rules.
    */
   public final void setPalmRejection(boolean palmRejection, boolean leftHanded) {
      if(this.equationView != null) {
         this.equationView.setPalmRejection(palmRejection, leftHanded);
      }
 
   }
 
   /**
    * The primary typeface is changed, and content already written is refreshed so it shows the new
    * face.
    */
   public final void setFontTypeface(Typeface typeface) {
      if(this.isCoreAvailable()) {
         this.getRecognizer(this.context).setPrimaryTypeface(typeface);
      }
 
      if(!this.isFieldEmpty()) {
         this.stopRecognizing(RecognitionContent.REFRESH_MODE);
      }
 
   }
 
   /**
    * The fallback typeface is changed, and content already written is refreshed in the same way.
    */
   public final void setSymbolTypeface(Typeface typeface) {
      if(this.isCoreAvailable()) {
         this.getRecognizer(this.context).setFallbackTypeface(typeface);
      }
 
      if(!this.isFieldEmpty()) {
         this.stopRecognizing(RecognitionContent.REFRESH_MODE);
      }
 
   }
 
   @Override
   public final void onPointChanged(GridPoint point) {
      if(point == null) {
         point = this.defaultGrid;
      }
 
      if(this.currentGrid == null || !this.currentGrid.equals(point)) {
         this.currentGrid = point;
         GridView gridView = this.gridView;
         float baseline = this.currentGrid.getX();
         this.currentGrid.getY();
         gridView.moveIndicator(baseline);
      }
   }
 
   /**
    * The stroke color is taken from the ink color only when none is set yet, so a color set by
    * setStrokeColorValue or applyOptions wins.
    */
   public final void setInkColor(int color) {
      if(this.equationView != null) {
         this.equationView.setColor(color);
      }
 
      if(this.strokeColor == null) {
         this.strokeColor = color;
      }
 
   }
 
   public final void setIndicatorColor(int color) {
      if(this.gridView != null) {
         this.gridView.setIndicatorColor(color);
      }
 
   }
 
   public final void setIndicatorWidth(int width) {
      if(this.gridView != null) {
         this.gridView.setIndicatorWidth(width);
      }
 
   }
 
   /**
    * Unlike applyOptions, this also recolors the items already in the registry, not only new ones.
    */
   public final void setStrokeColorValue(int color) {
      this.strokeColor = color;
      this.recoTracker.applyTextColor(color);
   }
 
   /**
    * Stores the fill color for new items and recolors the transient text already in the registry.
    */
   public final void setFillColorValue(int color) {
      this.fillColor = color;
      this.recoTracker.applyTransientTextColor(color);
   }
 
   /**
    * Sets the ink and overlay widths together, as applyOptions does.
    */
   public final void setInkWidth(int width) {
      if(this.equationView != null) {
         this.equationView.setWidth(width);
         this.equationView.setOverlayWidth(width);
      }
 
   }
 
   /**
    * Each of the four margin setters changes the core only while it exists, then refreshes written
    * content so the layout picks up the new margin.
    */
   public final void setTopMargin(float margin) {
      if(this.isCoreAvailable()) {
         this.getRecognizer(this.context).setTopMargin(margin);
      }
 
      if(!this.isFieldEmpty()) {
         this.stopRecognizing(RecognitionContent.REFRESH_MODE);
      }
 
   }
 
   public final void setBottomMargin(float margin) {
      if(this.isCoreAvailable()) {
         this.getRecognizer(this.context).setBottomMargin(margin);
      }
 
      if(!this.isFieldEmpty()) {
         this.stopRecognizing(RecognitionContent.REFRESH_MODE);
      }
 
   }
 
   public final void setLeftMargin(float margin) {
      if(this.isCoreAvailable()) {
         this.getRecognizer(this.context).setLeftMargin(margin);
      }
 
      if(!this.isFieldEmpty()) {
         this.stopRecognizing(RecognitionContent.REFRESH_MODE);
      }
 
   }
 
   public final void setRightMargin(float margin) {
      if(this.isCoreAvailable()) {
         this.getRecognizer(this.context).setRightMargin(margin);
      }
 
      if(!this.isFieldEmpty()) {
         this.stopRecognizing(RecognitionContent.REFRESH_MODE);
      }
 
   }
 
   /**
    * The timeout value is passed to the core as its time stamp.
    */
   public final void setTimeout(long timeStamp) {
      if(this.isCoreAvailable()) {
         this.getRecognizer(this.context).setTimeStamp(timeStamp);
      }
 
   }
 
   /**
    * Applies an ink layout with the given mode; stopRecognizing below instead asks the core to
    * split recognition with that mode.
    */
   public final void startRecognizing(int mode) {
      this.getRecognizer(this.context).applyInkLayout(new RecognitionContent(mode));
   }
 
   public final void stopRecognizing(int mode) {
      this.getRecognizer(this.context).splitRecognition(new RecognitionContent(mode));
   }
 
   /**
    * Solving is requested when bit 4 of the core flags is set or when solve is true. With flags 6
    * it always solves, while with flags 2 it solves only when solve is true. A non-blank field
    * also gets layout modifier 64 before it goes to the core.
    */
   public final void recognizeField(InkField field, boolean solve) {
      RecognizerCore core = this.getRecognizer(this.context);
      core.getAngleUnit();
      boolean withSolve = (core.getFlags() & 4) > 0 || solve;
      InkLayout layout = field.inkLayout();
      if(!InkFieldUtils.isBlank(field)) {
         layout.setModifiers(64);
      }
 
      field.setInkLayout(layout);
      // Starts from the default mode and adds the solve flag with a bitwise or, keeping the
      // default bits.
      RecognitionContent content = new RecognitionContent(RecognitionContent.DEFAULT_MODE);
      if(withSolve) {
         content.setMode(content.getMode() | RecognitionContent.SOLVE_FLAG);
      }
 
      core.recognizeField(field, content, false);
   }
 
   @Override
   public final void onPendingInkChanged(InkField field) {
   }
 
   @Override
   public final void onEnabledChanged(Boolean enabled) {
      if(this.recognizerListener != null) {
         this.recognizerListener.onEnabledChanged(enabled);
      }
 
   }
 
   /**
    * The context argument matters only on the first call, when the core is created; later calls
    * return the same instance until releaseRecognizer.
    */
   private RecognizerCore getRecognizer(Context context) {
      if(this.recognizer == null) {
         this.recognizer = new RecognizerCore(context);
      }
 
      return this.recognizer;
   }
 
   /**
    * True only while a core exists; the two null checks are the same test.
    */
   private boolean isCoreAvailable() {
      return this.recognizer != null && this.recognizer != null;
   }
 
   /**
    * Returns false when no core exists, without creating one.
    */
   public final boolean isCoreActive() {
      return this.recognizer != null ? this.recognizer.isSolverBusy() : false;
   }
 
   /**
    * After release, the guarded setters do nothing. Any path through getRecognizer, such as stroke
    * events, isFieldEmpty or clearEquation, builds a new core that has none of the earlier
    * settings.
    */
   public final void releaseRecognizer() {
      if(this.recognizer != null) {
         this.recognizer.release();
         this.recognizer = null;
      }
 
   }
 
   @Override
   public final void onMessage(String tag) {
      if(DEBUG) {
         Log.d(tag, "debugTrace: ");
         this.recoTracker.resetComponents(tag);
      }
 
   }
 
   /**
    * Stores the flag so that later items get it as their debug mode, then redraws the canvas so
    * the change shows at once.
    */
   public final void setGridVisible(boolean visible) {
      this.gridView.setGridVisible(visible);
      this.gridEnabled = visible;
      this.equationView.invalidate();
   }
}
