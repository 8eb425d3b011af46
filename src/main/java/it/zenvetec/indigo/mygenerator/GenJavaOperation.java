/*
 * Turns model elements and Xbase expressions into Java source text through the Xbase compiler. The
 * public genOperations, genVars and compileX methods pick a protected underscore variant by
 * testing runtime types in order. init must run before any variant that compiles, because it sets
 * the shared fields: an import manager for a type named after the system, the target appendable,
 * and the compiler and generator taken from GenUtils. Variable declarations go into that shared
 * appendable. The compileX forms that take an ImportManager write into a fresh appendable and mark
 * the expression value with an expXabseResult assignment.
 */
package it.zenvetec.indigo.mygenerator;

import it.zenvetec.indigo.contact.ContactApplication;
import it.zenvetec.indigo.contact.SBehaviorSpec;
import it.zenvetec.indigo.contact.Subject;
import it.zenvetec.indigo.contact.SubjectState;
import it.zenvetec.indigo.contact.UserActionOperation;

import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.common.types.JvmFormalParameter;
import org.eclipse.xtext.common.types.JvmGenericType;
import org.eclipse.xtext.common.types.TypesFactory;
import org.eclipse.xtext.xbase.XBlockExpression;
import org.eclipse.xtext.xbase.XExpression;
import org.eclipse.xtext.xbase.compiler.GeneratorConfig;
import org.eclipse.xtext.xbase.compiler.IAppendable;
import org.eclipse.xtext.xbase.compiler.ImportManager;
import org.eclipse.xtext.xbase.compiler.JvmModelGenerator;
import org.eclipse.xtext.xbase.compiler.StringBuilderBasedAppendable;
import org.eclipse.xtext.xbase.compiler.XbaseCompiler;
import org.eclipse.xtext.xbase.compiler.output.FakeTreeAppendable;
import org.eclipse.xtext.xbase.compiler.output.ITreeAppendable;
import org.eclipse.xtext.xbase.lib.BooleanExtensions;
import org.eclipse.xtext.xbase.lib.InputOutput;
import org.eclipse.xtext.xbase.lib.IntegerExtensions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

@SuppressWarnings("all")
public class GenJavaOperation {
  /**
   * Built by init for a type named after the system; genOperation passes it on, so compiled
   * expressions resolve imports against that type.
   */
  protected ImportManager importManager;
  
  /**
   * Target of the genVars methods. init sets it to the caller's appendable, and compileVar
   * reassigns it to that same object, so all declarations accumulate in one place.
   */
  protected StringBuilderBasedAppendable result;
  
  /**
   * Stays null until init runs, so every method that compiles through it depends on an earlier
   * init call.
   */
  protected XbaseCompiler xbc;
  
  /**
   * Also set in init; genParams takes its generator as an argument instead of reading this field.
   */
  protected JvmModelGenerator gen;
  
  /**
   * Compiles the expression into a new appendable through genOperation rather than into myresult;
   * myresult only becomes the result field.
   */
  protected Object _genOperations(final ContactApplication system, final XExpression exp, final GenUtils util, final StringBuilderBasedAppendable myresult) {
    this.init(system, util, myresult);
    final StringBuilderBasedAppendable operation = this.genOperation(exp, util);
    return operation;
  }
  
  /**
   * Appends the subject's declarations to myresult and returns its whole text plus a newline, so
   * any text already in myresult is part of the returned string.
   */
  protected Object _genOperations(final ContactApplication system, final Subject subj, final GenUtils util, final StringBuilderBasedAppendable myresult) {
    String value = null;
    this.init(system, util, myresult);
    String outS = "";
    final StringBuilderBasedAppendable vars = this.genVars(subj, util);
    String _outS = outS;
    // Concatenation calls toString on the appendable, copying its accumulated text into a String.
    String _plus = StringExtensions.operator_plus(_outS, vars);
    String _plus_1 = StringExtensions.operator_plus(_plus, "\n");
    outS = _plus_1;
    value = outS;
    return value;
  }
  
  /**
   * Same steps as the Subject form; for a behaviour spec the declarations become protected fields
   * under their own header line.
   */
  protected Object _genOperations(final ContactApplication system, final SBehaviorSpec sbs, final GenUtils util, final StringBuilderBasedAppendable myresult) {
    String value = null;
    this.init(system, util, myresult);
    String outS = "";
    final StringBuilderBasedAppendable vars = this.genVars(sbs, util);
    String _outS = outS;
    String _plus = StringExtensions.operator_plus(_outS, vars);
    String _plus_1 = StringExtensions.operator_plus(_plus, "\n");
    outS = _plus_1;
    value = outS;
    return value;
  }
  
  /**
   * Same steps; state variables are emitted without a header or a protected prefix.
   */
  protected Object _genOperations(final ContactApplication system, final SubjectState sbs, final GenUtils util, final StringBuilderBasedAppendable myresult) {
    String value = null;
    this.init(system, util, myresult);
    String outS = "";
    final StringBuilderBasedAppendable vars = this.genVars(sbs, util);
    String _outS = outS;
    String _plus = StringExtensions.operator_plus(_outS, vars);
    String _plus_1 = StringExtensions.operator_plus(_plus, "\n");
    outS = _plus_1;
    value = outS;
    return value;
  }
  
  /**
   * Same steps for a user action operation, with plain statements as in the state form.
   */
  protected Object _genOperations(final ContactApplication system, final UserActionOperation ua, final GenUtils util, final StringBuilderBasedAppendable myresult) {
    String value = null;
    this.init(system, util, myresult);
    String outS = "";
    final StringBuilderBasedAppendable vars = this.genVars(ua, util);
    String _outS = outS;
    String _plus = StringExtensions.operator_plus(_outS, vars);
    String _plus_1 = StringExtensions.operator_plus(_plus, "\n");
    outS = _plus_1;
    value = outS;
    return value;
  }
  
  /**
   * Sets the four shared fields and returns the generator. Example: a system named shop gets an
   * import manager for the type shop.Shop, and the true argument asks it to organize imports.
   */
  public JvmModelGenerator init(final ContactApplication system, final GenUtils util, final StringBuilderBasedAppendable myresult) {
    JvmModelGenerator value = null;
    final JvmGenericType newType = this.createJvmType(system, util);
    ImportManager _importManager = new ImportManager(true, newType);
    this.importManager = _importManager;
    this.result = myresult;
    XbaseCompiler _xbaseCompiler = util.getXbaseCompiler();
    this.xbc = _xbaseCompiler;
    JvmModelGenerator _jvmGen = util.getJvmGen();
    this.gen = _jvmGen;
    value = _jvmGen;
    return value;
  }
  
  /**
   * Each declaration is prefixed with protected, so in the generated class it reads as a field. An
   * empty list leaves only the header comment line.
   */
  protected StringBuilderBasedAppendable _genVars(final SBehaviorSpec sbs, final GenUtils util) {
    StringBuilderBasedAppendable value = null;
    this.result.append("//Variable behavior declarations\n");
    EList<XExpression> _varDeclarations = sbs.getVarDeclarations();
    for (final XExpression varDecl : _varDeclarations) {
      {
        this.result.append("protected ");
        this.result = this.compileVar(varDecl, this.result);
        this.result.append("\n");
      }
    }
    value = this.result;
    return value;
  }
  
  /**
   * Same output form as the behaviour spec variant, under a subject header line.
   */
  protected StringBuilderBasedAppendable _genVars(final Subject subj, final GenUtils util) {
    StringBuilderBasedAppendable value = null;
    this.result.append("//Variable subject declarations\n");
    EList<XExpression> _varDeclarations = subj.getVarDeclarations();
    for (final XExpression varDecl : _varDeclarations) {
      {
        this.result.append("protected ");
        this.result = this.compileVar(varDecl, this.result);
        this.result.append("\n");
      }
    }
    value = this.result;
    return value;
  }
  
  /**
   * Appends no header and no protected prefix, so each declaration is emitted as a plain
   * statement. An empty list appends nothing.
   */
  protected StringBuilderBasedAppendable _genVars(final SubjectState subj, final GenUtils util) {
    StringBuilderBasedAppendable value = null;
    EList<XExpression> _varDeclarations = subj.getVarDeclarations();
    for (final XExpression varDecl : _varDeclarations) {
      {
        this.result = this.compileVar(varDecl, this.result);
        this.result.append("\n");
      }
    }
    value = this.result;
    return value;
  }
  
  /**
   * Same as the state variant: one plain statement per declaration.
   */
  protected StringBuilderBasedAppendable _genVars(final UserActionOperation ua, final GenUtils util) {
    StringBuilderBasedAppendable value = null;
    EList<XExpression> _varDeclarations = ua.getVarDeclarations();
    for (final XExpression varDecl : _varDeclarations) {
      {
        this.result = this.compileVar(varDecl, this.result);
        this.result.append("\n");
      }
    }
    value = this.result;
    return value;
  }
  
  /**
   * Writes the declaration as a Java statement into the given appendable and returns that same
   * object. The cast needs the appendable to also be an ITreeAppendable, or a ClassCastException
   * is thrown; true marks the value as referenced.
   */
  public StringBuilderBasedAppendable compileVar(final XExpression e, final StringBuilderBasedAppendable result) {
    StringBuilderBasedAppendable value = null;
    this.xbc.toJavaStatement(e, (ITreeAppendable) result, true);
    value = result;
    return value;
  }
  
  /**
   * Uses the import manager set by init and compiles into a new appendable, through compileOp and
   * the compileX dispatcher that splits blocks from single expressions.
   */
  public StringBuilderBasedAppendable genOperation(final XExpression op, final GenUtils util) {
    StringBuilderBasedAppendable value = null;
    String _plus = StringExtensions.operator_plus(" *** genOperation XExpression ", op);
    InputOutput.<String>println(_plus);
    StringBuilderBasedAppendable _compileOp = this.compileOp(op, this.importManager, util);
    value = _compileOp;
    return value;
  }
  
  public StringBuilderBasedAppendable compileOp(final XExpression op, final ImportManager importManager, final GenUtils util) {
    StringBuilderBasedAppendable _compileX = this.compileX(op, importManager, util);
    return _compileX;
  }
  
  /**
   * Builds a parameter list by recursion on head and tail, carrying the text so far in outS. sep
   * is a comma only while more than one parameter remains, so a comma follows every parameter
   * except the last. Example for generated parameters A, B and C: outS goes from "" to "A," to
   * "A,B," to "A,B,C", and the call with the empty list returns that final string.
   */
  public String genParams(final List<JvmFormalParameter> pl, final ImportManager importManager, final JvmModelGenerator gen, final String outS) {
    boolean _isEmpty = pl.isEmpty();
    if (_isEmpty) {
      String _plus = StringExtensions.operator_plus(" *** genParams  result=", outS);
      InputOutput.<String>println(_plus);
      return outS;
    }
    String sep = null;
    int _size = pl.size();
    boolean _greaterThan = IntegerExtensions.operator_greaterThan(_size, 1);
    if (_greaterThan) {
      sep = ",";
    } else {
      sep = "";
    }
    // The tail is copied into a list so that the recursive call again receives a List.
    final Iterable<JvmFormalParameter> tail = IterableExtensions.<JvmFormalParameter>tail(pl);
    final List<JvmFormalParameter> _converted_tail = IterableExtensions.<JvmFormalParameter>toList(tail);
    JvmFormalParameter _head = IterableExtensions.<JvmFormalParameter>head(pl);
    FakeTreeAppendable _parameter = new FakeTreeAppendable(importManager);
    gen.generateParameter(_head, _parameter, false, new GeneratorConfig());
    String _generateParameter = _parameter.toString();
    String _plus_1 = StringExtensions.operator_plus(outS, _generateParameter);
    String _plus_2 = StringExtensions.operator_plus(_plus_1, sep);
    // The log after the call prints the full list next to this level's partial outS.
    final String prest = this.genParams(_converted_tail, importManager, gen, _plus_2);
    String _plus_3 = StringExtensions.operator_plus(" *** genParams  ", prest);
    String _plus_4 = StringExtensions.operator_plus(_plus_3, " outS=");
    String _plus_5 = StringExtensions.operator_plus(_plus_4, outS);
    InputOutput.<String>println(_plus_5);
    return prest;
  }
  
  /**
   * Looks up the variable name the compile step gave the expression in result. With a name such as
   * _x the text is a newline followed by return _x; and without one it is empty.
   */
  public String genResult(final XExpression xExp, final StringBuilderBasedAppendable result) {
    String value = null;
    final String exp = result.getName(xExp);
    String _plus = StringExtensions.operator_plus(" *** genResult exp=", exp);
    InputOutput.<String>println(_plus);
    String outS = "";
    boolean _notEquals = BooleanExtensions.operator_not(ObjectExtensions.operator_equals(exp, null));
    if (_notEquals) {
      String _plus_1 = StringExtensions.operator_plus(outS, "\nreturn ");
      String _plus_2 = StringExtensions.operator_plus(_plus_1, exp);
      String _plus_3 = StringExtensions.operator_plus(_plus_2, ";");
      outS = _plus_3;
    }
    String _plus_4 = StringExtensions.operator_plus(" *** genResult  ", outS);
    InputOutput.<String>println(_plus_4);
    value = outS;
    return value;
  }
  
  /**
   * Unlike the ImportManager form, this re-runs init, compiles into the caller's appendable
   * between two marker lines, and returns the appendable from the last append.
   */
  protected IAppendable _compileX(final ContactApplication system, final XExpression xExpression, final StringBuilderBasedAppendable myresult, final GenUtils util) {
    IAppendable value = null;
    String _plus = StringExtensions.operator_plus(" *** compileX ", xExpression);
    InputOutput.<String>println(_plus);
    this.init(system, util, myresult);
    myresult.append("//XExpressioncode");
    this.xbc.toJavaStatement(xExpression, (ITreeAppendable) myresult, true);
    IAppendable _append = myresult.append("\n//XExpressioncode\n");
    value = _append;
    return value;
  }
  
  /**
   * Compiles into a new appendable, then records the variable that holds the expression value.
   * When the expression has no variable, no result assignment is emitted.
   */
  protected StringBuilderBasedAppendable _compileX(final XExpression xExpression, final ImportManager importManager, final GenUtils util) {
    StringBuilderBasedAppendable value = null;
    String _plus = StringExtensions.operator_plus(" *** compileX ", xExpression);
    InputOutput.<String>println(_plus);
    StringBuilderBasedAppendable _stringBuilderBasedAppendable = new FakeTreeAppendable(importManager);
    StringBuilderBasedAppendable myresult = _stringBuilderBasedAppendable;
    myresult.append("\n//XExpressioncode");
    this.xbc.toJavaStatement(xExpression, (ITreeAppendable) myresult, true);
    // hasName guards getName, since only expressions the compiler stored in a variable have a
    // name. Example: a name x gives the line expXabseResult=x;.
    String expResult = myresult.hasName(xExpression) ? myresult.getName(xExpression) : null;
    if (expResult != null) {
      Object _object = myresult.getObject(expResult);
      String _plus_1 = StringExtensions.operator_plus("\t\t\t\t****** ", _object);
      InputOutput.<String>println(_plus_1);
      String _plus_2 = StringExtensions.operator_plus("\n", "expXabseResult=");
      String _plus_3 = StringExtensions.operator_plus(_plus_2, expResult);
      String _plus_4 = StringExtensions.operator_plus(_plus_3, ";\n");
      myresult.append(_plus_4);
    }
    myresult.append("//XExpressioncode\n");
    value = myresult;
    return value;
  }
  
  /**
   * Re-runs init and compiles the whole block into the caller's appendable between two marker
   * lines, passing no expected type.
   */
  protected IAppendable _compileX(final ContactApplication system, final XBlockExpression xExpression, final StringBuilderBasedAppendable myresult, final GenUtils util) {
    StringBuilderBasedAppendable value = null;
    String _plus = StringExtensions.operator_plus(" *** compileX XBlockExpression ... ", xExpression);
    InputOutput.<String>println(_plus);
    this.init(system, util, myresult);
    myresult.append("\n//XBlockExpression");
    this.xbc.compile(xExpression, (ITreeAppendable) myresult, null);
    myresult.append("\n//XBlockExpression\n");
    value = myresult;
    return value;
  }
  
  /**
   * Each expression in the block is compiled into the block text in one naming scope, so a later
   * expression sees the variables of an earlier one. The last expression's variable, or the
   * expression itself where it needs none, is the block result. An empty block emits no result
   * assignment.
   */
  protected StringBuilderBasedAppendable _compileX(final XBlockExpression xExpression, final ImportManager importManager, final GenUtils util) {
    StringBuilderBasedAppendable value = null;
    EList<XExpression> _expressions = xExpression.getExpressions();
    String _plus = StringExtensions.operator_plus(" *** compileX XBlockExpression ", _expressions);
    InputOutput.<String>println(_plus);
    String expResult = null;
    StringBuilderBasedAppendable _stringBuilderBasedAppendable = new FakeTreeAppendable(importManager);
    StringBuilderBasedAppendable myresult = _stringBuilderBasedAppendable;
    // The opening brace pairs with the one appended at the end, so the block text forms its own
    // Java scope. An empty block yields just these two marker lines.
    myresult.append("\n{//XBlockcode");
    EList<XExpression> _expressions_1 = xExpression.getExpressions();
    for (final XExpression exp : _expressions_1) {
      {
        this.xbc.toJavaStatement(exp, (ITreeAppendable) myresult, true);
        // Overwritten on each pass, so after the loop it holds only the last expression's name. It
        // is null when that expression has none, even if earlier ones had names.
        String _name = myresult.hasName(exp) ? myresult.getName(exp) : null;
        expResult = _name;
      }
    }
    boolean _notEquals = ObjectExtensions.operator_notEquals(expResult, null);
    if (_notEquals) {
      String _plus_2 = StringExtensions.operator_plus("\n", "expXabseResult=");
      String _plus_3 = StringExtensions.operator_plus(_plus_2, expResult);
      String _plus_4 = StringExtensions.operator_plus(_plus_3, ";\n");
      myresult.append(_plus_4);
    } else if (!_expressions_1.isEmpty()) {
      myresult.append("\nexpXabseResult=");
      this.xbc.toJavaExpression(IterableExtensions.<XExpression>last(_expressions_1), (ITreeAppendable) myresult);
      myresult.append(";\n");
    }
    myresult.append("}//XBlockcode\n");
    value = myresult;
    return value;
  }
  
  /**
   * Builds an in-memory type whose only use here is to seat the import manager in init. Example: a
   * system named MyShop gives the simple name MyShop and the package myshop.
   */
  public JvmGenericType createJvmType(final ContactApplication system, final GenUtils util) {
    JvmGenericType value = null;
    JvmGenericType _createJvmGenericType = TypesFactory.eINSTANCE.createJvmGenericType();
    JvmGenericType declaredType = _createJvmGenericType;
    String _className = this.className(system);
    declaredType.setSimpleName(_className);
    String _packageName = this.packageName(system);
    declaredType.setPackageName(_packageName);
    value = declaredType;
    return value;
  }
  
  /**
   * toFirstUpper changes only the first character, so the rest of the name keeps its case.
   */
  public String className(final ContactApplication system) {
    String _name = system.getName();
    String _firstUpper = StringExtensions.toFirstUpper(_name);
    return _firstUpper;
  }
  
  /**
   * Lowercases the whole name; a null name throws a NullPointerException here.
   */
  public String packageName(final ContactApplication system) {
    String _name = system.getName();
    String _lowerCase = _name.toLowerCase();
    return _lowerCase;
  }
  
  /**
   * Checks the types in this order and calls the first matching variant. The result is a String
   * for the model elements and an appendable for an expression; null or any other type raises
   * IllegalArgumentException.
   */
  public Object genOperations(final ContactApplication system, final EObject sbs, final GenUtils util, final StringBuilderBasedAppendable myresult) {
    if (sbs instanceof SBehaviorSpec) {
      return _genOperations(system, (SBehaviorSpec)sbs, util, myresult);
    } else if (sbs instanceof Subject) {
      return _genOperations(system, (Subject)sbs, util, myresult);
    } else if (sbs instanceof SubjectState) {
      return _genOperations(system, (SubjectState)sbs, util, myresult);
    } else if (sbs instanceof UserActionOperation) {
      return _genOperations(system, (UserActionOperation)sbs, util, myresult);
    } else if (sbs instanceof XExpression) {
      return _genOperations(system, (XExpression)sbs, util, myresult);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(system, sbs, util, myresult).toString());
    }
  }
  
  /**
   * Same dispatch without the expression case; null or any other type raises
   * IllegalArgumentException.
   */
  public StringBuilderBasedAppendable genVars(final EObject sbs, final GenUtils util) {
    if (sbs instanceof SBehaviorSpec) {
      return _genVars((SBehaviorSpec)sbs, util);
    } else if (sbs instanceof Subject) {
      return _genVars((Subject)sbs, util);
    } else if (sbs instanceof SubjectState) {
      return _genVars((SubjectState)sbs, util);
    } else if (sbs instanceof UserActionOperation) {
      return _genVars((UserActionOperation)sbs, util);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(sbs, util).toString());
    }
  }
  
  /**
   * XBlockExpression is tested first because it is also an XExpression; only a null expression
   * reaches the exception.
   */
  public IAppendable compileX(final ContactApplication system, final XExpression xExpression, final StringBuilderBasedAppendable myresult, final GenUtils util) {
    if (xExpression instanceof XBlockExpression) {
      return _compileX(system, (XBlockExpression)xExpression, myresult, util);
    } else if (xExpression != null) {
      return _compileX(system, xExpression, myresult, util);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(system, xExpression, myresult, util).toString());
    }
  }
  
  /**
   * Same split as the other compileX. This form takes the import manager as an argument but still
   * uses the xbc field set by init.
   */
  public StringBuilderBasedAppendable compileX(final XExpression xExpression, final ImportManager importManager, final GenUtils util) {
    if (xExpression instanceof XBlockExpression) {
      return _compileX((XBlockExpression)xExpression, importManager, util);
    } else if (xExpression != null) {
      return _compileX(xExpression, importManager, util);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(xExpression, importManager, util).toString());
    }
  }
}
